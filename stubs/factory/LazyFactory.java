// Stand-in for kotlin.LazyKt.lazy(mode, initializer) under an invented name.
package factory;

import kotlin.jvm.functions.Function0;
import na.LazyImpl;

public final class LazyFactory {
    private LazyFactory() {
    }

    public static <T> LazyImpl<T> lazy(lazy.LazyMode mode, Function0<? extends T> initializer) {
        return new LazyImpl<>(mode, initializer);
    }
}
