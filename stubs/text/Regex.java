// Stand-in for kotlin.text.Regex under an invented name; pattern is the library Regex's own
// java.util.regex.Pattern.
package text;

import java.util.regex.Pattern;

public final class Regex {
    public final Pattern pattern;

    public Regex(String pattern) {
        this.pattern = new kotlin.text.Regex(pattern).toPattern();
    }
}
