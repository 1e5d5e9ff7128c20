// Stand-in for com.google.gson.Gson under its minified name (fromJson takes the class first); every
// member hands on to a Gson. The callers read JSON into the element classes (n8.*, json.JsonNode),
// so b parses a gson JsonElement and views it through n8.p_2.of.
package n8;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

public final class n_2 {
    private final Gson gson = new Gson();

    /** fromJson(json, type) for an element type. */
    public Object b(Class type, String json) {
        return type.cast(p_2.of(gson.fromJson(json, JsonElement.class)));
    }

    /** toJson(value). */
    public String e(Object value) {
        return gson.toJson(value);
    }
}
