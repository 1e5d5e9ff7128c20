// Stand-in for kotlin.LazyKt.lazy(mode, initializer) under its minified name.
package p2;

import kotlin.jvm.functions.Function0;
import na.LazyImpl;

public final class b_2 {
    private b_2() {
    }

    public static <T> LazyImpl<T> x(na.d_2 mode, Function0<? extends T> initializer) {
        return new LazyImpl<>(mode, initializer);
    }
}
