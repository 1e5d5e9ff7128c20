// Stand-in for kotlin.text.MatcherMatchResult under an invented name: the match the matcher just
// found in input, its groups read through the library's Regex.find from the same start.
package text;

import java.util.regex.Matcher;
import kotlin.text.MatchResult;

public final class RegexMatch {
    public final RegexGroups groups;

    public RegexMatch(Matcher matcher, CharSequence input) {
        MatchResult result = new kotlin.text.Regex(matcher.pattern()).find(input, matcher.start());
        this.groups = new RegexGroups(result.getGroups());
    }
}
