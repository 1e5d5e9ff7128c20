// Stand-in for the observer of androidx.lifecycle.LegacySavedStateHandleController.tryToAddRecreator
// (lifecycle-viewmodel-savedstate, an AAR) under R8's name: once the owner starts, it asks the
// registry to re-attach saved-state view models on the next recreation.
package androidx.lifecycle;

import androidx.savedstate.SavedStateRegistry;

public final class g_2 implements LifecycleEventObserver {
    private final Lifecycle lifecycle;
    private final SavedStateRegistry registry;

    public g_2(Lifecycle lifecycle, SavedStateRegistry registry) {
        this.lifecycle = lifecycle;
        this.registry = registry;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            lifecycle.removeObserver(this);
            registry.d();
        }
    }
}
