// Stand-in for kotlin.SynchronizedLazyImpl under an invented name.
package base;

import kotlin.jvm.functions.Function0;
import na.LazyImpl;

public final class LazyHolder<T> extends LazyImpl<T> {
    public LazyHolder(Function0<? extends T> initializer) {
        super(initializer);
    }
}
