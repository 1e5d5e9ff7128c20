// Stand-in for com.google.android.gms.tasks.Task (Play services tasks, an AAR) under the name the
// code imports. The members are the ones the program calls.
package tasks;

import java.util.concurrent.Executor;

public abstract class Task<TResult> {
    public abstract boolean isSuccessful();

    public abstract TResult getResult();

    public abstract Exception getException();

    /** The listener runs on the main thread once the task completes (at once if it has). */
    public abstract Task<TResult> addOnCompleteListener(OnCompleteListener listener);

    /** The listener runs on the executor once the task succeeds; it is dropped on failure. */
    public abstract Task<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<? super TResult> listener);
}
