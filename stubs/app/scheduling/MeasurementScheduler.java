// Stand-in for the measurement library's worker (play-services-measurement): post runs the task on
// its own background thread.
package app.scheduling;

import concurrent.NamedThreadFactory;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class MeasurementScheduler {
    private final ExecutorService worker = Executors.newSingleThreadExecutor(new NamedThreadFactory("Measurement Worker"));

    public void post(Runnable task) {
        worker.execute(task);
    }
}
