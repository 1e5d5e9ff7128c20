// Stand-in for com.google.firebase.encoders.ValueEncoder (its erased encode(value, context)).
package encoder;

import java.io.IOException;

public interface ValueEncoder {
    void encode(Object value, Object context) throws IOException;
}
