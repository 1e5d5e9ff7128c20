// Stand-in for kotlin.time.DurationUnitKt.convertDurationUnit under an invented name.
package units;

import app.time.TimeScale;
import kotlin.time.DurationUnit;
import kotlin.time.DurationUnitKt;

public final class TimeUnits {
    private TimeUnits() {
    }

    public static long convert(long value, TimeScale from, TimeScale to) {
        return DurationUnitKt.convertDurationUnit(value, DurationUnit.valueOf(from.name()), DurationUnit.valueOf(to.name()));
    }
}
