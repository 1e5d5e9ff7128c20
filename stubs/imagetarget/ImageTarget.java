// Stand-in for Glide's CustomTarget<Bitmap> under the name RoundedBitmapTarget extends.
package imagetarget;

import android.graphics.drawable.Drawable;

public abstract class ImageTarget {
    public abstract void onResourceReady(Object resource);

    public abstract void onLoadFailed(Drawable errorDrawable);
}
