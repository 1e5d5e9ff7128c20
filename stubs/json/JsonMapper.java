// Stand-in for com.google.gson.Gson under an invented name (fromJson/parse take the class first);
// every member hands on to a Gson (see n8.n_2 for the element classes).
package json;

import com.google.gson.Gson;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.io.Writer;

public final class JsonMapper {
    private final Gson gson = new Gson();
    private final n8.n_2 reader = new n8.n_2();

    public Object fromJson(Class type, String json) {
        return reader.b(type, json);
    }

    public Object parse(Class type, String json) {
        return reader.b(type, json);
    }

    /** toJson(element, writer). */
    public void write(JsonNode element, JsonWriter writer) {
        gson.toJson(((n8.p_2) element).element, writer);
    }

    /** newJsonWriter(writer). */
    public JsonWriter newWriter(Writer writer) throws IOException {
        return gson.newJsonWriter(writer);
    }
}
