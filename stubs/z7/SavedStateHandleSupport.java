// Stand-in for androidx.lifecycle.SavedStateHandle.Companion (lifecycle-viewmodel-savedstate, an
// AAR) under R8's name: createHandle builds a handle from restored state, else from default args.
package z7;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SavedStateHandleSupport {
    private SavedStateHandleSupport() {
    }

    public static SavedStateHandle createHandle(Bundle restoredState, Bundle defaultState) {
        Map<String, Object> state = new LinkedHashMap<>();
        if (restoredState == null) {
            if (defaultState != null) {
                for (String key : defaultState.keySet()) {
                    state.put(key, defaultState.get(key));
                }
            }
            return new SavedStateHandle(state);
        }
        List<?> keys = (List<?>) restoredState.get("keys");
        List<?> values = (List<?>) restoredState.get("values");
        if (keys == null || values == null || keys.size() != values.size()) {
            throw new IllegalStateException("Invalid bundle passed as restored state");
        }
        for (int i = 0; i < keys.size(); i++) {
            state.put((String) keys.get(i), values.get(i));
        }
        return new SavedStateHandle(state);
    }
}
