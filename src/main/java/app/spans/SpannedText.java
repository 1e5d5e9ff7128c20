package app.spans;

import android.text.Html;
import android.text.Spanned;

/** The home card's HTML text: Html.fromHtml, null for null. */
public final class SpannedText {
    private SpannedText() {
    }

    public static Spanned fromHtml(String html) {
        return html == null ? null : Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }
}
