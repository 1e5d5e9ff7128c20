// Stand-in for the measurement library's merged runnable (play-services-measurement) as
// AppBroadcastReceiver type 5 posts it (kind 14: triggers available, kind 15: batches available).
// No measurement service runs in this build and both flags (MeasurementFlags) are off, so nothing
// posts one; run says so if it is ever reached.
package app.tasks;

public final class TaskRunnable implements Runnable {
    public final int kind;

    public TaskRunnable(int kind, Object owner) {
        this.kind = kind;
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException("measurement task " + kind + ": no measurement service in this build");
    }
}
