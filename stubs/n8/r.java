// Stand-in for com.google.gson.JsonNull under its minified name: u = JsonNull.INSTANCE.
package n8;

import com.google.gson.JsonNull;

public final class r extends p_2 {
    public static final r u = new r();

    private r() {
        super(JsonNull.INSTANCE);
    }
}
