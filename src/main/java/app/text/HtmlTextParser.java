// The app's fromHtml helper (missing from the first commit): Html.fromHtml of an app text, with
// the parameter check and the result check Kotlin put around it. v2.HtmlTextParser and
// app.html.HtmlTextParser are the same class under the names the dialogs import.
package app.text;

import android.text.Html;
import android.text.Spanned;

public class HtmlTextParser {
    public static Spanned parse(String parameter, String value, String html, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, parameter);
        Spanned spanned = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(spanned, expression);
        return spanned;
    }

    // Aliases (home): parse under the names the bindings and the limiter call, and the string
    // concatenation R8 outlined into this class (ConnectionCardBinding's "LBL_STATE_" + state).

    public static Spanned fromHtml(String parameter, String value, String html, String expression) {
        return parse(parameter, value, html, expression);
    }

    public static Spanned fromHtmlChecked(String parameter, String value, String html, String expression) {
        return parse(parameter, value, html, expression);
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
