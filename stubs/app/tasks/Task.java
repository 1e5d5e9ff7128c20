// Stand-in for com.google.android.gms.tasks.Task under the second name the code uses; i is its
// addOnCompleteListener under the minified name.
package app.tasks;

public abstract class Task<TResult> extends tasks.Task<TResult> {
    public abstract Task<TResult> i(CompletionListener listener);
}
