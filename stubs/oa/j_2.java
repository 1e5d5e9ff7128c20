// Stand-in for kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10) under its
// minified name.
package oa;

import kotlin.collections.CollectionsKt;

public final class j_2 {
    private j_2() {
    }

    public static int M(Iterable items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }
}
