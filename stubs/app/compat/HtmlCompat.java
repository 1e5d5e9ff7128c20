// Stand-in for androidx.core.text.HtmlCompat (core AAR) under the program's name: fromHtml with
// the legacy mode that R8 folded into the one-argument call.
package app.compat;

import android.text.Html;
import android.text.Spanned;

public class HtmlCompat {
    public static Spanned fromHtml(String source) {
        return Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY);
    }
}
