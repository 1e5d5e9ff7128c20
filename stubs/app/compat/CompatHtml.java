// Stand-in for androidx.core.text.HtmlCompat under another of the program's names (see HtmlCompat).
package app.compat;

public class CompatHtml extends HtmlCompat {
}
