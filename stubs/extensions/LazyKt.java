// Stand-in for kotlin.LazyKt.lazy(mode, initializer) under an invented name, with androidx.core's View.isVisible setter.
package extensions;

import android.view.View;
import kotlin.jvm.functions.Function0;
import na.LazyImpl;

public final class LazyKt {
    private LazyKt() {
    }

    public static <T> LazyImpl<T> lazy(lang.LazyMode mode, Function0<? extends T> initializer) {
        return new LazyImpl<>(mode, initializer);
    }

    /** View.isVisible = visible: VISIBLE, else GONE. */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
