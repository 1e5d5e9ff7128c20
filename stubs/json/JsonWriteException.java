// Stand-in for com.google.gson.JsonIOException under an invented name (that class is final, so this
// extends its parent JsonParseException).
package json;

import com.google.gson.JsonParseException;

public final class JsonWriteException extends JsonParseException {
    public JsonWriteException(Throwable cause) {
        super(cause);
    }
}
