// Stand-in for com.google.firebase.encoders.ObjectEncoderContext: the named-field writes the JSON
// encoder implements.
package encoder;

import java.io.IOException;

/**
 * Firebase-encoders overloads one add method for these types; here each has its own name.
 */
public interface ObjectEncoderContext {
    ObjectEncoderContext addBoolean(FieldDescriptor field, boolean value) throws IOException;

    ObjectEncoderContext addDouble(FieldDescriptor field, double value) throws IOException;

    ObjectEncoderContext addLong(FieldDescriptor field, long value) throws IOException;

    ObjectEncoderContext addInt(FieldDescriptor field, int value) throws IOException;

    ObjectEncoderContext addObject(FieldDescriptor field, Object value) throws IOException;
}
