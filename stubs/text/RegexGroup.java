// Stand-in for kotlin.text.MatchGroup under an invented name: value is the group's text.
package text;

public final class RegexGroup {
    public final String value;

    RegexGroup(String value) {
        this.value = value;
    }
}
