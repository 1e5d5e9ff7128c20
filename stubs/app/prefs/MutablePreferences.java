// Stand-in for androidx.datastore.preferences.core.MutablePreferences (datastore-preferences-core)
// under the program's package: the map of key to value, and frozen, which the library sets once the
// instance is handed out so later edits fail. (boolean) is the constructor with the default empty
// map.
package app.prefs;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MutablePreferences extends Preferences {
    public final Map<u0.e_2<?>, Object> preferencesMap;
    public final AtomicBoolean frozen;

    public MutablePreferences(Map<u0.e_2<?>, Object> preferencesMap, boolean startFrozen) {
        this.preferencesMap = preferencesMap;
        this.frozen = new AtomicBoolean(startFrozen);
    }

    public MutablePreferences(boolean startFrozen) {
        this(new LinkedHashMap<>(), startFrozen);
    }
}
