// Stand-in for androidx.work.Data (work-runtime AAR): a worker's input, a copy of a key-value map.
package androidx.work;

import java.util.HashMap;
import java.util.Map;

public class Data {
    public static final Data EMPTY = new Data(new HashMap<String, Object>());

    private final Map<String, Object> values;

    public Data(Map<String, ?> values) {
        this.values = new HashMap<>(values);
    }

    public String getString(String key) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : null;
    }

    @Override
    public String toString() {
        return "Data " + values;
    }
}
