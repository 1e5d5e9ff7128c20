// Stand-in for the measurement flags AppBroadcastReceiver checks (play-services-measurement).
package app.scheduling;

import com.google.android.gms.internal.measurement.PhenotypeFlag;

public final class MeasurementFlags {
    public static final PhenotypeFlag<Boolean> TRIGGER_NOTIFICATIONS = new PhenotypeFlag<>(Boolean.FALSE);
    public static final PhenotypeFlag<Boolean> BATCH_NOTIFICATIONS = new PhenotypeFlag<>(Boolean.FALSE);

    private MeasurementFlags() {
    }
}
