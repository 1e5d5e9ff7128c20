// Stand-in for com.google.android.gms.tasks.OnCompleteListener under the name the code imports.
package tasks;

public interface OnCompleteListener {
    void onComplete(Task task);
}
