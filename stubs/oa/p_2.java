// Stand-in for kotlin.collections.EmptyList under its minified name: u = INSTANCE, the library's
// empty list.
package oa;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class p_2 {
    public static final List<Object> u = CollectionsKt.emptyList();

    private p_2() {
    }
}
