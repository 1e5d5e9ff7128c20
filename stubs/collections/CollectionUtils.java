// Stand-in for kotlin.collections.CollectionsKt.take and collectionSizeOrDefault(items, 10) under an
// invented name.
package collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static List take(Iterable items, int count) {
        return CollectionsKt.take(items, count);
    }

    /**
     * The default is fixed at 10; the library takes it as an argument.
     */
    public static int collectionSizeOrDefault(Iterable items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }
}
