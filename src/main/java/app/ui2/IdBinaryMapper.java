/*
 * Comparator function for config categories; the code field is stored but invoke does not read it.
 */
package app.ui2;

import kotlin.jvm.functions.Function2;

import protect0.com.Protect;
import protect0.hidden.Hidden0;

public final class IdBinaryMapper implements Function2 {
    public final int code;

    public IdBinaryMapper(int code) {
        this.code = code;
    }
    /** Code 17 (CategoryAdapter.setItems): orders two config groups by their sorter. */
    @Override
    public final Object invoke(Object first, Object second) {
        // Integer.compare avoids subtraction overflow; sorter 1 against 3 gives -1, so lower
        // sorters come first.
        return Integer.compare(((app.config2.ConfigCategory) first).sorter, ((app.config2.ConfigCategory) second).sorter);
    }
    static {
        Protect.registerNativesForClass(94, IdBinaryMapper.class);
        Hidden0.special_clinit_94_20(IdBinaryMapper.class);
    }
}
