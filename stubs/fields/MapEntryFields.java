// Stand-in for the field descriptors of firebase-encoders' map-entry encoder: key and value.
package fields;

import encoder.FieldDescriptor;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class MapEntryFields {
    public static final Charset CHARSET = StandardCharsets.UTF_8;
    public static final FieldDescriptor KEY = new FieldDescriptor("key");
    public static final FieldDescriptor VALUE = new FieldDescriptor("value");

    private MapEntryFields() {
    }
}
