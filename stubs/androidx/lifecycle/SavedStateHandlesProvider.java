// Stand-in for androidx.lifecycle.SavedStateHandlesProvider (lifecycle-viewmodel-savedstate, an
// AAR), as far as AbstractSavedStateViewModelFactory names it: restoredState, performRestore() and
// saveState(). Nothing in this build constructs or registers one (there is no saved-state registry
// behind it), so both methods throw.
package androidx.lifecycle;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

public final class SavedStateHandlesProvider implements SavedStateRegistry.SavedStateProvider {
    public Bundle restoredState;

    @Override
    public Bundle saveState() {
        throw new UnsupportedOperationException("no saved-state registry in this build");
    }

    public void performRestore() {
        throw new UnsupportedOperationException("no saved-state registry in this build");
    }
}
