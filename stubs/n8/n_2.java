// Stand-in for com.google.gson.Gson under its minified name (fromJson takes the class first); every
// member hands on to a Gson. The n8 element classes are read as gson elements and viewed through
// n8.p_2.of.
package n8;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

public final class n_2 {
    private final Gson gson = new Gson();

    /** fromJson(json, type). */
    public Object b(Class type, String json) {
        return p_2.class.isAssignableFrom(type) ? type.cast(p_2.of(gson.fromJson(json, JsonElement.class)))
                : gson.fromJson(json, type);
    }

    /** toJson(value). */
    public String e(Object value) {
        return gson.toJson(value instanceof p_2 element ? element.element : value);
    }
}
