// Stand-in for kotlin.collections.CollectionsKt under its minified name; each member hands on to
// the library.
package oa;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class n_2 {
    private n_2() {
    }

    /** first(list). */
    public static Object T(List list) {
        return CollectionsKt.first(list);
    }

    /** last(list). */
    public static Object X(List list) {
        return CollectionsKt.last(list);
    }

    /** toMutableList(collection). */
    public static java.util.ArrayList d0(Collection collection) {
        return (java.util.ArrayList) CollectionsKt.toMutableList(collection);
    }

    /** joinToString$default(items, separator, prefix, postfix, transform, mask): bits 2 and 4 default prefix and postfix. */
    public static String W(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return CollectionsKt.joinToString(items, separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", transform);
    }
}
