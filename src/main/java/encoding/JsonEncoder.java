/*
 * Streams objects as JSON through Android's JsonWriter. encodeValue picks a representation from
 * the runtime type: null, numbers, arrays, collections, string-keyed maps, then encoders looked up
 * by exact class, enums, and finally fallbackEncoder. Object encoders receive this instance back
 * as their context and write fields through the add methods, each emitting a name then a value,
 * while value encoders write one bare value through putString or putBoolean. Nesting is handled by
 * recursion between encodeValue and encodeField, and skipNulls decides whether null fields are
 * written or left out.
 */
package encoding;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import encoder.EncodingException;
import encoder.FieldDescriptor;
import encoder.ObjectEncoder;
import encoder.ObjectEncoderContext;
import encoder.ValueEncoder;
import encoder.ValueEncoderContext;

public final class JsonEncoder implements ObjectEncoderContext, ValueEncoderContext {
    /**
     * Read by checkActive; once false, every guarded write throws IllegalStateException instead of
     * writing.
     */
    public boolean active;
    public final ObjectEncoder fallbackEncoder;
    public final Map objectEncoders;
    public final boolean skipNulls;
    public final Map valueEncoders;
    public final JsonWriter writer;

    public JsonEncoder(
        Writer writer,
        HashMap objectEncoders,
        HashMap valueEncoders,
        MapEntryEncoder fallbackEncoder,
        boolean skipNulls
    ) {
        this.active = true;
        this.writer = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.skipNulls = skipNulls;
    }

    public final void checkActive() {
        if (!this.active) {
            throw new IllegalStateException(
                "Parent context used since this context was created. Cannot use this context anymore."
            );
        }
    }

    @Override
    public final ValueEncoderContext putString(String str) throws IOException {
        checkActive();
        this.writer.value(str);
        return this;
    }

    @Override
    public final ValueEncoderContext putBoolean(boolean z) throws IOException {
        checkActive();
        this.writer.value(z);
        return this;
    }

    @Override
    public final ObjectEncoderContext addBoolean(FieldDescriptor field, boolean z) throws IOException {
        // Each add method writes a name and then a value, so it is only valid while the writer is
        // inside a JSON object; JsonWriter rejects name calls elsewhere with
        // IllegalStateException.
        String str = field.name;
        checkActive();
        JsonWriter jsonWriter = this.writer;
        jsonWriter.name(str);
        checkActive();
        jsonWriter.value(z);
        return this;
    }

    @Override
    public final ObjectEncoderContext addDouble(FieldDescriptor field, double d) throws IOException {
        String str = field.name;
        checkActive();
        JsonWriter jsonWriter = this.writer;
        jsonWriter.name(str);
        checkActive();
        jsonWriter.value(d);
        return this;
    }

    @Override
    public final ObjectEncoderContext addLong(FieldDescriptor field, long j) throws IOException {
        String str = field.name;
        checkActive();
        JsonWriter jsonWriter = this.writer;
        jsonWriter.name(str);
        checkActive();
        jsonWriter.value(j);
        return this;
    }

    @Override
    public final ObjectEncoderContext addInt(FieldDescriptor field, int i) throws IOException {
        String str = field.name;
        checkActive();
        JsonWriter jsonWriter = this.writer;
        jsonWriter.name(str);
        checkActive();
        // JsonWriter has no int overload of value, so the int is widened to long; 7 is still
        // written as 7.
        jsonWriter.value((long) i);
        return this;
    }

    @Override
    public final ObjectEncoderContext addObject(FieldDescriptor field, Object obj) throws IOException {
        // Unlike the primitive add methods, this goes through encodeField, so a null here follows
        // the skipNulls rule.
        encodeField(field.name, obj);
        return this;
    }

    public final JsonEncoder encodeValue(Object obj) throws IOException {
        JsonWriter jsonWriter = this.writer;
        // Nulls are handled first, so every later branch and every looked-up encoder receives a
        // non-null object.
        if (obj == null) {
            jsonWriter.nullValue();
            return this;
        } else if (obj instanceof Number) {
            jsonWriter.value((Number) obj);
            return this;
        } else if (obj.getClass().isArray()) {
            if (obj instanceof byte[]) {
                checkActive();
                // Flag 2 is Base64.NO_WRAP, giving one unbroken JSON string; for example bytes {1,
                // 2, 3} become "AQID".
                jsonWriter.value(Base64.encodeToString((byte[]) obj, 2));
                return this;
            }
            // Other arrays become JSON arrays: primitive elements are written directly, reference
            // elements recurse through encodeValue so nested arrays, maps and objects work.
            jsonWriter.beginArray();
            if (obj instanceof int[]) {
                for (int value : (int[]) obj) {
                    jsonWriter.value((long) value);
                }
            } else if (obj instanceof long[]) {
                for (long j : (long[]) obj) {
                    checkActive();
                    jsonWriter.value(j);
                }
            } else if (obj instanceof double[]) {
                for (double value2 : (double[]) obj) {
                    jsonWriter.value(value2);
                }
            } else if (obj instanceof boolean[]) {
                for (boolean value3 : (boolean[]) obj) {
                    jsonWriter.value(value3);
                }
            } else if (obj instanceof Number[]) {
                for (Number number : (Number[]) obj) {
                    encodeValue(number);
                }
            } else {
                for (Object element : (Object[]) obj) {
                    encodeValue(element);
                }
            }
            jsonWriter.endArray();
            return this;
        } else if (obj instanceof Collection) {
            jsonWriter.beginArray();
            // Elements appear in the collection's own iteration order.
            for (Object item : (Collection) obj) {
                encodeValue(item);
            }
            jsonWriter.endArray();
            return this;
        } else if (obj instanceof Map) {
            jsonWriter.beginObject();
            // Map keys become JSON names; a key that fails the String cast is reported as an
            // EncodingException naming the key and its class.
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                Object key = entry.getKey();
                try {
                    encodeField((String) key, entry.getValue());
                } catch (ClassCastException e) {
                    throw new EncodingException(
                            String.format(
                                    "Only String keys are currently supported in maps, got %s of type %s instead.",
                                    new Object[]{key, key.getClass()}),
                            e
                    );
                }
            }
            jsonWriter.endObject();
            return this;
        } else {
            // Lookup uses the exact runtime class, so a subclass of a registered type is not
            // matched and falls through to the later branches.
            ObjectEncoder encoder = (ObjectEncoder) this.objectEncoders.get(obj.getClass());
            if (encoder != null) {
                // Object encoders only write fields, so the surrounding braces are written here
                // around their output.
                jsonWriter.beginObject();
                encoder.encode(obj, this);
                jsonWriter.endObject();
                return this;
            }
            // Value encoders write a single value with no surrounding object.
            ValueEncoder valueEncoder = (ValueEncoder) this.valueEncoders.get(obj.getClass());
            if (valueEncoder != null) {
                valueEncoder.encode(obj, this);
                return this;
            } else if (obj instanceof Enum) {
                // Enums implementing IdentifiableEnum are written as their numeric id, all others
                // as their constant name.
                if (obj instanceof IdentifiableEnum) {
                    int a = ((IdentifiableEnum) obj).getId();
                    checkActive();
                    jsonWriter.value((long) a);
                    return this;
                }
                String name = ((Enum) obj).name();
                checkActive();
                jsonWriter.value(name);
                return this;
            } else {
                // Anything still unmatched is handed to fallbackEncoder inside its own object, so
                // a MapEntryEncoder of type 1 turns a Map.Entry into an object of key and value
                // fields.
                jsonWriter.beginObject();
                this.fallbackEncoder.encode(obj, this);
                jsonWriter.endObject();
                return this;
            }
        }
    }

    /**
     * Writes one named member. With skipNulls a null value produces neither name nor value;
     * without it the name is followed by JSON null, so field "a" holding null gives nothing or
     * "a":null respectively.
     */
    public final JsonEncoder encodeField(String str, Object obj) throws IOException {
        JsonEncoder encoder;
        if (this.skipNulls) {
            if (obj == null) {
                encoder = this;
            } else {
                checkActive();
                this.writer.name(str);
                encoder = encodeValue(obj);
            }
            return encoder;
        }
        checkActive();
        this.writer.name(str);
        if (obj == null) {
            this.writer.nullValue();
            encoder = this;
        } else {
            encoder = encodeValue(obj);
        }
        return encoder;
    }
}
