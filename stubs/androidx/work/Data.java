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

    // Added by the config owner (validation.DataValidator): androidx.work's Data.toByteArray, its
    // serialized form (entry count, then each key and value).
    public byte[] toByteArray() {
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        try (java.io.ObjectOutputStream out = new java.io.ObjectOutputStream(bytes)) {
            out.writeInt(values.size());
            for (Map.Entry<String, Object> entry : values.entrySet()) {
                out.writeUTF(entry.getKey());
                out.writeObject(entry.getValue());
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }
}
