// Stand-in for com.google.gson.JsonObject under its minified name: a view of a gson JsonObject.
package n8;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class s_2 extends p_2 {
    public final JsonObject object;

    public s_2(JsonObject object) {
        super(object);
        this.object = object;
    }

    /** get(key). */
    public p_2 q(String key) {
        return of(object.get(key));
    }

    /** addProperty(key, number). */
    public void m(String key, Number value) {
        object.addProperty(key, value);
    }

    /** addProperty(key, string). */
    public void o(String key, String value) {
        object.addProperty(key, value);
    }

    /** add(key, element). */
    public void l(String key, p_2 value) {
        object.add(key, value == null ? null : value.element);
    }

    /** add(key, element), for an element gson itself built. */
    public void l(String key, JsonElement value) {
        object.add(key, value);
    }
}
