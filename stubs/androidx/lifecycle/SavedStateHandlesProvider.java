// Stand-in for androidx.lifecycle.SavedStateHandlesProvider (lifecycle-viewmodel-savedstate, an
// AAR): holds the state restored for all saved-state handles of one owner, taken from the registry
// once, and writes the live handles back out.
package androidx.lifecycle;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

import java.util.Map;

public final class SavedStateHandlesProvider implements SavedStateRegistry.SavedStateProvider {
    private final SavedStateRegistry savedStateRegistry;
    private final ViewModelStoreOwner viewModelStoreOwner;
    private boolean restored;
    public Bundle restoredState;

    public SavedStateHandlesProvider(SavedStateRegistry savedStateRegistry, ViewModelStoreOwner viewModelStoreOwner) {
        this.savedStateRegistry = savedStateRegistry;
        this.viewModelStoreOwner = viewModelStoreOwner;
    }

    @Override
    public Bundle saveState() {
        Bundle outState = new Bundle();
        if (restoredState != null) {
            outState.putAll(restoredState);
        }
        for (Map.Entry<String, SavedStateHandle> entry : work.SavedStateKeys.getHandlesVM(viewModelStoreOwner).handles.entrySet()) {
            outState.putBundle(entry.getKey(), entry.getValue().savedStateProvider().saveState());
        }
        restored = false;
        return outState;
    }

    public void performRestore() {
        if (!restored) {
            restoredState = savedStateRegistry.consumeRestoredStateForKey("androidx.lifecycle.internal.SavedStateHandlesProvider");
            restored = true;
        }
    }
}
