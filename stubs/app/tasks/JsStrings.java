// Stand-in for the Kotlin string helpers R8 gathered under this invented name: split =
// kotlin.text.Regex(pattern).split(input, limit) (String.split(regex) in Kotlin), concat = string
// concatenation. (AbstractSavedStateViewModelFactory's create is an androidx member of the same
// bag, not here; stateOf, ReceiverTaskBase's, is the separate block at the end.)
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

    // For app.common.ReceiverTaskBase.isCompatible: androidx.fragment's View.asOperationState(), the
    // view's state as a SpecialEffectsController.Operation.State (2 visible, 3 gone, 4 invisible; a
    // visible view with alpha 0 counts as invisible).
    public static int stateOf(android.view.View view) {
        int visibility = view.getVisibility();
        if (view.getAlpha() == 0f && visibility == android.view.View.VISIBLE) {
            return 4;
        }
        return switch (visibility) {
            case android.view.View.VISIBLE -> 2;
            case android.view.View.INVISIBLE -> 4;
            case android.view.View.GONE -> 3;
            default -> throw new IllegalArgumentException("Unknown visibility " + visibility);
        };
    }
}
