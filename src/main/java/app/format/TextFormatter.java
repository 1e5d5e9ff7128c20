package app.format;

import app.compat.HtmlCompat;

import java.util.IllegalFormatException;

/**
 * Turns a log template and its arguments into the text of a log line (missing from the first
 * commit): the arguments go into the template's %s slots, and the HTML the templates carry
 * (for example "<b>%s | %s</b>") is reduced to its text.
 */
public final class TextFormatter {

    public String format(String template, Object[] args) {
        String text = template;
        if (args.length > 0) {
            try {
                text = String.format(template, args);
            } catch (IllegalFormatException e) {
                // A label whose slots do not fit the arguments is shown as it is.
            }
        }
        return HtmlCompat.fromHtml(text).toString().trim();
    }
}
