// Stand-in for androidx.lifecycle.SavedStateHandlesVM (lifecycle-viewmodel-savedstate, an AAR):
// the handles of one ViewModelStoreOwner by key.
package androidx.lifecycle;

import java.util.LinkedHashMap;

public final class SavedStateHandlesVM extends ViewModel {
    public final LinkedHashMap<String, SavedStateHandle> handles = new LinkedHashMap<>();
}
