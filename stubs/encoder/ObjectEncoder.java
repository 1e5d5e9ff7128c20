// Stand-in for com.google.firebase.encoders.ObjectEncoder (its erased encode(value, context)).
package encoder;

import java.io.IOException;

public interface ObjectEncoder {
    void encode(Object value, Object context) throws IOException;
}
