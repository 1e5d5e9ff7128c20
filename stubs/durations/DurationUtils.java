// Stand-in for kotlin.time.DurationKt (and kotlin.ranges.RangesKt.coerceIn) under an invented name;
// durations are the raw long of kotlin.time.Duration.
package durations;

import app.time.TimeScale;
import kotlin.ranges.RangesKt;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public final class DurationUtils {
    private DurationUtils() {
    }

    public static long toDuration(long amount, TimeScale unit) {
        return DurationKt.toDuration(amount, DurationUnit.valueOf(unit.name()));
    }

    /** The library's private durationOfMillis: the millisecond form, raw value (millis << 1) + 1. */
    public static long durationOfMillis(long millis) {
        return (millis << 1) + 1;
    }

    public static long coerceIn(long value, long minimum, long maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }
}
