// Stand-in for com.google.gson.JsonPrimitive under its minified name: a view of a gson JsonPrimitive.
package n8;

import com.google.gson.JsonPrimitive;

public final class t_2 extends p_2 {
    public t_2(String value) {
        this(new JsonPrimitive(value));
    }

    t_2(JsonPrimitive primitive) {
        super(primitive);
    }
}
