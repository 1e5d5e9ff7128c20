// Stand-in for com.google.firebase.encoders.ValueEncoderContext: the bare-value writes the JSON
// encoder implements.
package encoder;

import java.io.IOException;

public interface ValueEncoderContext {
    ValueEncoderContext putString(String value) throws IOException;

    ValueEncoderContext putBoolean(boolean value) throws IOException;
}
