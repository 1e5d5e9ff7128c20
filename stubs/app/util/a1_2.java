// Stand-in for androidx.core.view.WindowInsetsCompat.BuilderImpl (core AAR) under its minified
// name: a() = applyInsetTypes, b() = build, c = setSystemWindowInsets, d = setStableInsets.
package app.util;

public abstract class a1_2 {
    public a1_2() {
    }

    public a1_2(h1_2 source) {
    }

    /**
     * applyInsetTypes: copies per-type insets into the platform builder. This builder keeps no
     * per-type insets (nothing sets them), so there is nothing to copy.
     */
    public final void a() {
    }

    public abstract h1_2 b();

    public abstract void c(d0.b_2 insets);

    public abstract void d(d0.b_2 insets);
}
