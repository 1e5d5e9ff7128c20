// Stand-in for androidx.work.Logger (work-runtime AAR): WorkManager's debug log, on android.util.Log.
// One instance serves the program's names for it (work.Logger, work.Logs, c2.z_2), so get()
// gives that shared instance.
package androidx.work;

import android.util.Log;

public class Logger {
    private static Logger instance;

    protected Logger() {
    }

    public static synchronized Logger get() {
        if (instance == null) {
            instance = new c2.z_2();
        }
        return instance;
    }

    public void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public void debug(String tag, String message, Throwable throwable) {
        Log.d(tag, message, throwable);
    }
}
