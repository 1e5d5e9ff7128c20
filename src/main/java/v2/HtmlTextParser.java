// app.text.HtmlTextParser under the name AssistantDialogAction imports.
package v2;

public final class HtmlTextParser extends app.text.HtmlTextParser {
    private HtmlTextParser() {
    }
}
