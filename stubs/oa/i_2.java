// Stand-in for kotlin.collections.ArraysKt.contains under its minified name.
package oa;

import kotlin.collections.ArraysKt;

public final class i_2 {
    private i_2() {
    }

    public static boolean r(Object element, Object[] array) {
        return ArraysKt.contains(array, element);
    }
}
