// Stand-in for kotlin.SynchronizedLazyImpl under an invented name: a kotlin.Lazy whose value comes
// from kotlin.LazyKt.lazy with the mode of the same name.
package na;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public class LazyImpl<T> implements kotlin.Lazy<T> {
    private final kotlin.Lazy<T> lazy;

    public LazyImpl(Function0<? extends T> initializer) {
        this(LazyThreadSafetyMode.SYNCHRONIZED.name(), initializer);
    }

    public LazyImpl(Enum<?> mode, Function0<? extends T> initializer) {
        this(mode.name(), initializer);
    }

    private LazyImpl(String mode, Function0<? extends T> initializer) {
        this.lazy = LazyKt.lazy(LazyThreadSafetyMode.valueOf(mode), initializer);
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
