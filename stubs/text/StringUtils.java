// Stand-in for kotlin.text.StringsKt under an invented name; each member hands on to the library.
package text;

import java.util.List;
import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    public static String replace(String text, String oldValue, String newValue, boolean ignoreCase) {
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }

    /** contains$default: ignoreCase false. */
    public static boolean contains(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    /** padStart(text, length, '0'), as kotlin.time.Duration pads its fraction. */
    public static String padStart(String text, int length) {
        return StringsKt.padStart(text, length, '0');
    }

    /** split$default(text, delimiters, limit): ignoreCase defaulted to false. */
    public static List split(CharSequence text, String[] delimiters, int limit, int mask) {
        return StringsKt.split(text, delimiters, false, limit);
    }
}
