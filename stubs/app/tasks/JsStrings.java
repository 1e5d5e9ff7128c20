// Stand-in for the Kotlin string helpers R8 gathered under this invented name: split =
// kotlin.text.Regex(pattern).split(input, limit) (String.split(regex) in Kotlin), concat = string
// concatenation. (ReceiverTaskBase.stateOf and AbstractSavedStateViewModelFactory's create are
// androidx members of the same bag, not here.)
package app.tasks;

import java.util.List;
import kotlin.text.Regex;

public final class JsStrings {
    private JsStrings() {
    }

    public static List<String> split(String pattern, int limit, CharSequence input) {
        return new Regex(pattern).split(input, limit);
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
