// Stand-in for androidx.savedstate.SavedStateRegistry (savedstate, an AAR), as far as the first
// commit's AbstractSavedStateViewModelFactory uses it: restored state consumed once per key,
// providers by key, and the classes to run on the next recreation. R8's names: b() =
// getSavedStateProvider for the SavedStateHandlesProvider key, d() = runOnNextRecreation for the
// saved-state view-model re-attacher.
package androidx.savedstate;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SavedStateRegistry {
    private static final String HANDLES_PROVIDER_KEY = "androidx.lifecycle.internal.SavedStateHandlesProvider";
    private static final String RECREATOR_KEY = "androidx.savedstate.Restarter";
    private static final String RECREATOR_CLASSES_KEY = "classes_to_restore";
    private static final String ON_RECREATION_CLASS = "androidx.lifecycle.LegacySavedStateHandleController$OnRecreation";

    public interface SavedStateProvider {
        Bundle saveState();
    }

    private final Map<String, SavedStateProvider> providers = new LinkedHashMap<>();
    private final ArrayList<String> classesToRestore = new ArrayList<>();
    private Bundle restoredState;

    public Bundle consumeRestoredStateForKey(String key) {
        if (restoredState == null) {
            return null;
        }
        Bundle result = restoredState.getBundle(key);
        restoredState.remove(key);
        if (restoredState.isEmpty()) {
            restoredState = null;
        }
        return result;
    }

    public void registerSavedStateProvider(String key, SavedStateProvider provider) {
        if (providers.putIfAbsent(key, provider) != null) {
            throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
        }
    }

    public SavedStateProvider b() {
        return providers.get(HANDLES_PROVIDER_KEY);
    }

    public void d() {
        if (!providers.containsKey(RECREATOR_KEY)) {
            registerSavedStateProvider(RECREATOR_KEY, () -> {
                Bundle bundle = new Bundle();
                bundle.putStringArrayList(RECREATOR_CLASSES_KEY, new ArrayList<>(classesToRestore));
                return bundle;
            });
        }
        if (!classesToRestore.contains(ON_RECREATION_CLASS)) {
            classesToRestore.add(ON_RECREATION_CLASS);
        }
    }
}
