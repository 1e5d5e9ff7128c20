// Stand-in for the measurement library's central object (play-services-measurement) as the app
// receiver uses it: its logger, flag configuration and worker, and the check that a component
// exists before use.
package app.scheduling;

import com.google.android.gms.internal.measurement.PhenotypeFlag;

public final class MeasurementService {
    public final MeasurementLogger logger = new MeasurementLogger();
    public final Config config = new Config();
    public final MeasurementScheduler scheduler = new MeasurementScheduler();

    public static void ensureInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static final class Config {
        /** The flag's value; the app id selects per-app overrides, of which there are none here. */
        public boolean isEnabled(String appId, PhenotypeFlag<Boolean> flag) {
            return flag.a();
        }
    }
}
