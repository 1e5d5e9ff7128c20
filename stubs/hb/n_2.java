// Stand-in for kotlin.text.StringsKt under its minified name (the $default forms R8 left: the
// trailing ints are the default masks); each member hands on to the library.
package hb;

import java.util.List;
import kotlin.text.StringsKt;

public final class n_2 {
    private n_2() {
    }

    /** startsWith(text, prefix, ignoreCase). */
    public static boolean s0(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** replace(text, old, new, ignoreCase). */
    public static String l0(String text, String oldValue, String newValue, boolean ignoreCase) {
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }

    /** split$default(text, delimiters, limit): ignoreCase defaulted to false. */
    public static List q0(CharSequence text, String[] delimiters, int limit, int mask) {
        return StringsKt.split(text, delimiters, false, limit);
    }
}
