// Stand-in for androidx.lifecycle.viewmodel.CreationExtras (lifecycle-viewmodel, an AAR): typed
// values handed to a ViewModelProvider.Factory.
package androidx.lifecycle.viewmodel;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class CreationExtras {
    final Map<Key<?>, Object> map = new LinkedHashMap<>();

    public interface Key<T> {
    }

    @SuppressWarnings("unchecked")
    public <T> T get(Key<T> key) {
        return (T) map.get(key);
    }
}
