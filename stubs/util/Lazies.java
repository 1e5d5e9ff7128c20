// Stand-in for kotlin.LazyKt.lazy(mode, initializer) under an invented name.
package util;

import kotlin.jvm.functions.Function0;
import na.LazyImpl;

public final class Lazies {
    private Lazies() {
    }

    public static <T> LazyImpl<T> create(base.LazyMode mode, Function0<? extends T> initializer) {
        return new LazyImpl<>(mode, initializer);
    }
}
