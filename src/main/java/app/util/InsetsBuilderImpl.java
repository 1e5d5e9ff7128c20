/*
 * Collects inset values in a platform WindowInsets.Builder and wraps the built WindowInsets as an
 * h1_2 in b(). The builder starts empty or from an existing h1_2's platform insets. c and d write
 * system and stable insets through ServiceCompat before b() is called.
 */
package app.util;

import android.view.WindowInsets;

import app.platform.ServiceCompat;

public class InsetsBuilderImpl extends a1_2 {

    @Override
    public h1_2 b() {
        a();
        h1_2 windowInsetsCompat = h1_2.c(builder.build(), null);
        windowInsetsCompat.a.k(null);
        return windowInsetsCompat;
    }

    @Override
    public void c(d0.b_2 insets) {
        ServiceCompat.setSystemInsets(builder, insets.b());
    }

    @Override
    public void d(d0.b_2 insets) {
        ServiceCompat.setStableInsets(builder, insets.b());
    }

    public InsetsBuilderImpl() {
        this.builder = ServiceCompat.newWindowInsetsBuilder();
    }

    public InsetsBuilderImpl(h1_2 source) {
        super(source);
        final WindowInsets platformInsets = source.b();
        // Falls back to an empty builder when the source has no platform WindowInsets.
        this.builder = ((platformInsets != null) ? ServiceCompat.newWindowInsetsBuilderFrom(platformInsets) : ServiceCompat.newWindowInsetsBuilder());
    }
    public final WindowInsets.Builder builder;
}
