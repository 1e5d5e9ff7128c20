// Stand-in for androidx.activity.result.ActivityResultLauncher (activity, an AAR): starts the
// request its contract builds from the input.
package androidx.activity.result;

public abstract class ActivityResultLauncher<I> {
    public abstract void launch(I input);
}
