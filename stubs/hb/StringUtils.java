// Stand-in for kotlin.text.StringsKt.replace under an invented name.
package hb;

public final class StringUtils {
    private StringUtils() {
    }

    public static String replace(String text, String oldValue, String newValue, boolean ignoreCase) {
        return n_2.l0(text, oldValue, newValue, ignoreCase);
    }
}
