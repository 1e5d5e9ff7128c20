// Stand-in for kotlin.LazyKt.lazy(mode, initializer) under an invented name.
package delegates;

import kotlin.jvm.functions.Function0;
import na.LazyImpl;

public final class LazyKt {
    private LazyKt() {
    }

    public static <T> LazyImpl<T> lazy(core.LazyMode mode, Function0<? extends T> initializer) {
        return new LazyImpl<>(mode, initializer);
    }
}
