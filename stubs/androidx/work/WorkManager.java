// Stand-in for androidx.work.WorkManager (work-runtime AAR). Enqueued work runs for real on a
// background executor: after the request's initial delay a new worker is created (constructor
// (Context, WorkerParameters)) and started; Result.retry() runs it again after the exponential
// backoff delay. Unique names keep one unfinished work each: KEEP leaves it and drops the new
// request, REPLACE cancels (and stops) it and enqueues the new one. Each run goes through the first
// commit's WorkLoopJob body, as WorkerWrapper's does. One instance serves the program's names for
// it (work.manager.WorkManager, d2.k0_2), so getInstance gives that shared instance.
package androidx.work;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import app.sync.WorkLoopJobKt;
import app.sync.WorkRunner;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

public class WorkManager {
    private static final String TAG = "WM-WorkManager";
    private static WorkManager instance;

    private final Context context;
    private final ScheduledExecutorService executor = Executors.newScheduledThreadPool(2, runnable -> {
        Thread thread = new Thread(runnable, "WorkManager");
        thread.setDaemon(true);
        return thread;
    });
    private final Map<String, Work> uniqueWork = new HashMap<>();

    protected WorkManager(Context context) {
        this.context = context;
    }

    public static synchronized WorkManager getInstance(Context context) {
        if (instance == null) {
            instance = new d2.k0_2(context.getApplicationContext());
        }
        return instance;
    }

    public void enqueueUniqueWork(String uniqueWorkName, ExistingWorkPolicy policy, OneTimeWorkRequest request) {
        synchronized (uniqueWork) {
            Work existing = uniqueWork.get(uniqueWorkName);
            if (existing != null && !existing.finished) {
                if (policy == ExistingWorkPolicy.KEEP) {
                    return;
                }
                existing.cancel();
            }
            Work work = new Work(request);
            uniqueWork.put(uniqueWorkName, work);
            work.schedule(request.workSpec.g);
        }
    }

    /** One enqueued request: the WorkerWrapper of the real WorkManager. */
    private final class Work implements Runnable, WorkRunner {
        final OneTimeWorkRequest request;
        int runAttemptCount;
        boolean finished;
        boolean cancelled;
        ScheduledFuture<?> future;
        ListenableWorker worker;

        Work(OneTimeWorkRequest request) {
            this.request = request;
        }

        void schedule(long delayMillis) {
            future = executor.schedule(this, delayMillis, TimeUnit.MILLISECONDS);
        }

        void cancel() {
            cancelled = true;
            finished = true;
            future.cancel(false);
            if (worker != null) {
                worker.stop();
            }
        }

        @Override
        public void run() {
            ListenableWorker.Result result;
            try {
                result = (ListenableWorker.Result) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, WorkLoopJobKt.WorkLoopJob(this));
            } catch (Throwable t) {
                Log.e(TAG, "Work " + request.workSpec + " failed", t);
                result = ListenableWorker.Result.failure();
            }
            synchronized (uniqueWork) {
                worker = null;
                if (cancelled) {
                    return;
                }
                if (result instanceof ListenableWorker.Result.Retry) {
                    runAttemptCount++;
                    schedule(request.workSpec.backoffDelay(runAttemptCount));
                } else {
                    finished = true;
                }
            }
        }

        @Override
        public Object runWork() {
            ListenableWorker created;
            try {
                created = request.workerClass.getConstructor(Context.class, WorkerParameters.class)
                        .newInstance(context, new WorkerParameters(request.workSpec.input));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Could not create worker " + request.workSpec.workerClassName, e);
            }
            synchronized (uniqueWork) {
                if (cancelled) {
                    return ListenableWorker.Result.failure();
                }
                worker = created;
            }
            return created.startWork();
        }
    }
}
