// Stand-in for androidx.core.graphics.drawable.IconCompat (core AAR): a resource icon.
// `b(res)` is the minified createWithResource; the context comes when the icon is used.
package androidx.core.graphics.drawable;

import android.content.Context;
import android.graphics.drawable.Icon;

public class IconCompat {
    private final int resId;

    private IconCompat(int resId) {
        this.resId = resId;
    }

    public static IconCompat b(int resId) {
        return new IconCompat(resId);
    }

    public Icon toIcon(Context context) {
        return Icon.createWithResource(context, resId);
    }
}
