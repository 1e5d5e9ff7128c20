// app.text.HtmlTextParser under the name ClearDataObserver and LocationPermissionObserver import.
package app.html;

public final class HtmlTextParser extends app.text.HtmlTextParser {
    private HtmlTextParser() {
    }
}
