// Stand-in for com.google.android.gms.tasks.OnSuccessListener.
package tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
