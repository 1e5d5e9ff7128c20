/*
 * An ObjectEncoder whose behaviour is fixed by the constructor's type value, meant to run inside a
 * JSON object context that the caller has already opened.
 */
package encoding;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Map;

import encoder.EncodingException;
import encoder.ObjectEncoder;
import encoder.ObjectEncoderContext;
import fields.MapEntryFields;

public final class MapEntryEncoder implements ObjectEncoder {
    public final int type;

    public MapEntryEncoder(int i) {
    this.type = i;
    }

    // Type 1 writes a map entry as its key and value fields; any other type rejects the object.
    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
    switch (this.type) {
        case 0:
            ObjectEncoderContext rawEncoder = (ObjectEncoderContext) obj2;
    
            // Type 0 fails for every object; the message uses the canonical class name, which is
            // null for anonymous and local classes.
            throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
        case 1:
            Map.Entry entry = (Map.Entry) obj;
            ObjectEncoderContext rawEncoder2 = (ObjectEncoderContext) obj2;
            Charset charset = MapEntryFields.CHARSET;
            // Key is written before value; both go through addObject, so nested keys or values
            // recurse and nulls follow the context's own rule.
            rawEncoder2.addObject(MapEntryFields.KEY, entry.getKey());
            rawEncoder2.addObject(MapEntryFields.VALUE, entry.getValue());
            return;
        default:
            ObjectEncoderContext rawEncoder3 = (ObjectEncoderContext) obj2;
    
            throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
    }
}
}
