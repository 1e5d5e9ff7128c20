// The app's fromHtml helper: Html.fromHtml of an app text, with
// the parameter check and the result check Kotlin put around it.
package app.text;

import android.text.Html;
import android.text.Spanned;

public final class HtmlTextParser {
    public static Spanned parse(String parameter, String value, String html, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, parameter);
        Spanned spanned = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(spanned, expression);
        return spanned;
    }
}
