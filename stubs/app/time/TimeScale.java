// Stand-in for kotlin.time.DurationUnit under an invented name (beside the program's copies of
// kotlin.time in app.time); durations.DurationUtils and units.TimeUnits map it by name.
package app.time;

public enum TimeScale {
    NANOSECONDS,
    MILLISECONDS,
    SECONDS,
    MINUTES,
    HOURS,
    DAYS
}
