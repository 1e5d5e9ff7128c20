// Stand-in for kotlin.LazyKt.lazy(mode, initializer) under an invented name, with androidx.core's View.isVisible setter.
package app.util;

import android.view.View;
import kotlin.jvm.functions.Function0;
import na.LazyImpl;

public final class LazyKt {
    private LazyKt() {
    }

    public static <T> LazyImpl<T> lazy(app.util.LazyMode mode, Function0<? extends T> initializer) {
        return new LazyImpl<>(mode, initializer);
    }

    /** View.isVisible = visible: VISIBLE, else GONE. */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
