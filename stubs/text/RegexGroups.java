// Stand-in for kotlin.text.MatchGroupCollection under an invented name.
package text;

import kotlin.text.MatchGroup;
import kotlin.text.MatchGroupCollection;

public final class RegexGroups {
    private final MatchGroupCollection groups;

    RegexGroups(MatchGroupCollection groups) {
        this.groups = groups;
    }

    /**
     * Keeps only the group's text, whereas the library's MatchGroup also carries the group's
     * range.
     */
    public RegexGroup get(int index) {
        MatchGroup group = groups.get(index);
        return group == null ? null : new RegexGroup(group.getValue());
    }
}
