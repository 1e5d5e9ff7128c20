// Stand-in for the merged runnable that runs a BackgroundWorker's work (kind 2, as the receiver
// builds it).
package app.core;

public final class WorkerTask implements Runnable {
    public final BackgroundWorker worker;

    public WorkerTask(BackgroundWorker worker, int kind) {
        this.worker = worker;
    }

    @Override
    public void run() {
        worker.work();
    }
}
