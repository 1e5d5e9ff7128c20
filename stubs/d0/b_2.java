// Stand-in for androidx.core.graphics.Insets (core AAR) under its minified name; b() is
// toPlatformInsets.
package d0;

public final class b_2 {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public b_2(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public android.graphics.Insets b() {
        return android.graphics.Insets.of(left, top, right, bottom);
    }
}
