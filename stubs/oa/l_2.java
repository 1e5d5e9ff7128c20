// Stand-in for kotlin.collections.CollectionsKt.removeLast (its MutableList part) under its minified
// name.
package oa;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class l_2 {
    private l_2() {
    }

    public static Object P(List list) {
        return CollectionsKt.removeLast(list);
    }
}
