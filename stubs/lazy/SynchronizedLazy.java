// Stand-in for kotlin.SynchronizedLazyImpl under an invented name.
package lazy;

import kotlin.jvm.functions.Function0;
import na.LazyImpl;

public final class SynchronizedLazy<T> extends LazyImpl<T> {
    public SynchronizedLazy(Function0<? extends T> initializer) {
        super(initializer);
    }
}
