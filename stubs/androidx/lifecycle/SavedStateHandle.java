// Stand-in for androidx.lifecycle.SavedStateHandle (lifecycle-viewmodel-savedstate, an AAR): a
// view model's key/value state, written out by its provider as parallel key and value lists.
package androidx.lifecycle;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SavedStateHandle {
    static final String KEYS = "keys";
    static final String VALUES = "values";

    private final Map<String, Object> regular;

    public SavedStateHandle(Map<String, Object> initialState) {
        regular = new LinkedHashMap<>(initialState);
    }

    public SavedStateRegistry.SavedStateProvider savedStateProvider() {
        return () -> {
            ArrayList<String> keys = new ArrayList<>(regular.keySet());
            ArrayList<Object> values = new ArrayList<>(regular.values());
            Bundle bundle = new Bundle();
            bundle.putSerializable(KEYS, keys);
            bundle.putSerializable(VALUES, values);
            return bundle;
        };
    }
}
