/*
 * Writes its input as one bare JSON value through ValueEncoderContext, with no object wrapped
 * around it.
 */
package encoding;

import java.io.IOException;

import encoder.ValueEncoder;
import encoder.ValueEncoderContext;

public final class PrimitiveEncoder implements ValueEncoder {
    public final int type;

    public PrimitiveEncoder(int i) {
    this.type = i;
    }

    // Type 0 writes a string, any other type a boolean.
    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
    switch (this.type) {
        case 0:
            String str = (String) obj;
            ValueEncoderContext context = (ValueEncoderContext) obj2;
            context.putString(str);
            return;
        default:
            // JsonEncoder.encodeValue writes nulls itself before any encoder lookup, so null does
            // not arrive from there; a non-Boolean input throws ClassCastException.
            Boolean bool = (Boolean) obj;
            ValueEncoderContext context2 = (ValueEncoderContext) obj2;
            context2.putBoolean(bool.booleanValue());
            return;
    }
}
}
