// Stand-in for androidx.lifecycle.SavedStateHandleController (lifecycle-viewmodel-savedstate, an
// AAR): ties a handle's provider to the registry while the owner lives. R8's name c =
// attachToLifecycle (its arguments in the order the program passes them).
package androidx.lifecycle;

import androidx.savedstate.SavedStateRegistry;

public final class SavedStateHandleController implements LifecycleEventObserver {
    private final String key;
    private final SavedStateHandle handle;
    private boolean isAttached;

    public SavedStateHandleController(String key, SavedStateHandle handle) {
        this.key = key;
        this.handle = handle;
    }

    public void c(Lifecycle lifecycle, SavedStateRegistry registry) {
        if (isAttached) {
            throw new IllegalStateException("Already attached to lifecycleOwner");
        }
        isAttached = true;
        lifecycle.addObserver(this);
        registry.registerSavedStateProvider(key, handle.savedStateProvider());
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            isAttached = false;
            source.getLifecycle().removeObserver(this);
        }
    }
}
