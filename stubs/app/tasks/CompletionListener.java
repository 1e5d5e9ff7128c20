// Stand-in for com.google.android.gms.tasks.OnCompleteListener under the second name the code
// uses (the fused-location result listener implements it).
package app.tasks;

public interface CompletionListener {
    void onComplete(Task task);
}
