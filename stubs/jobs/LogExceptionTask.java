// Stand-in for the merged Crashlytics task that records a non-fatal exception (kind 6, as
// MainActivity submits it) on the core's worker.
package jobs;

import crashcore.CrashCore;

import java.util.Map;

public final class LogExceptionTask implements Runnable {
    public final int kind;
    public final CrashCore core;
    public final Throwable error;
    public final Map<?, ?> customKeys;

    public LogExceptionTask(int kind, CrashCore core, Throwable error, Map<?, ?> customKeys) {
        this.kind = kind;
        this.core = core;
        this.error = error;
        this.customKeys = customKeys;
    }

    @Override
    public void run() {
        if (kind != 6) {
            throw new IllegalArgumentException("Unknown task kind " + kind);
        }
        core.recordException(error, customKeys);
    }
}
