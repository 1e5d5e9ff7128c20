// Stand-in for androidx.core.view.WindowInsetsCompat (core AAR) under its minified name:
// static c = toWindowInsetsCompat, b() = toWindowInsets, field a = the Impl whose k is
// setOverriddenInsets. Nothing reads overridden insets here, so k keeps none.
package app.util;

import android.view.View;
import android.view.WindowInsets;

public final class h1_2 {
    public final Impl a;
    private final WindowInsets insets;

    private h1_2(WindowInsets insets) {
        this.insets = insets;
        this.a = new Impl();
    }

    public static h1_2 c(WindowInsets insets, View view) {
        if (insets == null) {
            throw new NullPointerException("insets");
        }
        return new h1_2(insets);
    }

    public WindowInsets b() {
        return insets;
    }

    public static final class Impl {
        public void k(d0.b_2[] insets) {
        }
    }
}
