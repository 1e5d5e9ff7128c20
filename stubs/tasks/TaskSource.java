// Stand-in for com.google.android.gms.tasks.TaskCompletionSource under the name the code imports:
// task is the Task it controls.
package tasks;

public final class TaskSource<TResult> {
    public final PendingTask<TResult> task = new PendingTask<>();

    public void setResult(TResult result) {
        if (!task.trySetResult(result)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public boolean trySetResult(TResult result) {
        return task.trySetResult(result);
    }

    public void setException(Exception e) {
        if (!task.trySetException(e)) {
            throw new IllegalStateException("Task is already complete");
        }
    }
}
