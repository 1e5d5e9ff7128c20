// Stand-in for CrashlyticsCore under the name MainActivity uses: workers.commonWorker is the
// single background worker reports are written on; recordException writes a non-fatal to the log.
package crashcore;

import android.util.Log;

import concurrent.NamedThreadFactory;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class CrashCore {
    public final Workers workers = new Workers();

    public void recordException(Throwable error, Map<?, ?> customKeys) {
        Log.e("FirebaseCrashlytics", "Non-fatal exception recorded, custom keys " + customKeys, error);
    }

    public static final class Workers {
        public final ExecutorService commonWorker =
                Executors.newSingleThreadExecutor(new NamedThreadFactory("Crashlytics Exception Handler"));
    }
}
