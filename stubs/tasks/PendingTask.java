// Stand-in for the Play services tasks implementation of Task (what TaskCompletionSource and
// Tasks.forResult hand out). It completes once and calls its listeners: completion listeners on
// the main thread, success listeners on their executor.
package tasks;

import android.os.Handler;
import android.os.Looper;

import app.tasks.CompletionListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class PendingTask<TResult> extends app.tasks.Task<TResult> {
    private static final Executor MAIN = command -> new Handler(Looper.getMainLooper()).post(command);

    private final Object lock = new Object();
    private final List<Runnable> pending = new ArrayList<>();
    private boolean complete;
    private TResult result;
    private Exception exception;

    @Override
    public boolean isSuccessful() {
        synchronized (lock) {
            // Play services' tasks can also be cancelled, but this stub has no cancelled state, so
            // success here means only completion without an exception.
            return complete && exception == null;
        }
    }

    @Override
    public TResult getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (exception != null) {
                // Play services throws RuntimeExecutionException here, but this stub throws a
                // plain RuntimeException.
                throw new RuntimeException(exception);
            }
            return result;
        }
    }

    @Override
    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    @Override
    public PendingTask<TResult> addOnCompleteListener(OnCompleteListener listener) {
        return whenDone(MAIN, () -> listener.onComplete(this));
    }

    @Override
    public PendingTask<TResult> i(CompletionListener listener) {
        return whenDone(MAIN, () -> listener.onComplete(this));
    }

    @Override
    public PendingTask<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<? super TResult> listener) {
        return whenDone(executor, () -> {
            if (isSuccessful()) {
                listener.onSuccess(result);
            }
        });
    }

    /** Completes the task with a result; false when it had already completed. */
    public boolean trySetResult(TResult value) {
        return complete(value, null);
    }

    /** Completes the task with a failure; false when it had already completed. */
    public boolean trySetException(Exception e) {
        // Play services rejects a null exception, but here null completes the task as a success
        // with a null result.
        return complete(null, e);
    }

    private boolean complete(TResult value, Exception e) {
        List<Runnable> run;
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
            exception = e;
            run = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable r : run) {
            r.run();
        }
        return true;
    }

    private PendingTask<TResult> whenDone(Executor executor, Runnable call) {
        Runnable onExecutor = () -> executor.execute(call);
        synchronized (lock) {
            if (!complete) {
                pending.add(onExecutor);
                return this;
            }
        }
        onExecutor.run();
        return this;
    }
}
