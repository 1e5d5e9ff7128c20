// One app text: a label such as LBL_APP_TEXT_UPDATED and its text,
// as the text service sends them and AppTextRepository stores them.
package app.config;

public final class TextEntry {
    private final String label;
    private final String text;

    public TextEntry(String label, String text) {
        this.label = label;
        this.text = text;
    }

    public String getLabel() {
        return label;
    }

    public String getText() {
        return text;
    }
}
