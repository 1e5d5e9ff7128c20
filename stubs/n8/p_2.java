// Stand-in for com.google.gson.JsonElement under its minified name. Gson's element classes are
// final, so each n8 class holds the real gson element and every member hands on to it (o_2, s_2, r,
// t_2 stand for JsonArray, JsonObject, JsonNull, JsonPrimitive). It is also json.JsonNode.
package n8;

import com.google.gson.JsonElement;

public abstract class p_2 implements json.JsonNode {
    public final JsonElement element;

    p_2(JsonElement element) {
        this.element = element;
    }

    /** The element under the n8 class of its kind; null stays null. */
    public static p_2 of(JsonElement element) {
        if (element == null) {
            return null;
        } else if (element.isJsonObject()) {
            return new s_2(element.getAsJsonObject());
        } else if (element.isJsonArray()) {
            return new o_2(element.getAsJsonArray());
        } else if (element.isJsonNull()) {
            return r.u;
        }
        return new t_2(element.getAsJsonPrimitive());
    }

    /** getAsString. */
    public final String h() {
        return element.getAsString();
    }

    /** getAsInt. */
    public final int c() {
        return element.getAsInt();
    }

    /** getAsJsonArray. */
    public final o_2 d() {
        return new o_2(element.getAsJsonArray());
    }

    /** getAsJsonArray under its full name (JsonElement.getAsJsonArray). */
    public final o_2 asJsonArray() {
        return d();
    }

    /** getAsJsonObject. */
    public final s_2 g() {
        return new s_2(element.getAsJsonObject());
    }

    @Override
    public final s_2 asJsonObject() {
        return g();
    }

    @Override
    public final String toString() {
        return element.toString();
    }
}
