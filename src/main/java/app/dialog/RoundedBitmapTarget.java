/*
 * Image-load target for MessageDialog that redraws each loaded bitmap with rounded corners into
 * the dialog's image view; a failed load leaves the view as it was.
 */
package app.dialog;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import imagetarget.ImageTarget;

import intrinsics.Intrinsics;

public final class RoundedBitmapTarget extends ImageTarget {
    public final MessageDialog dialog;

    public RoundedBitmapTarget(MessageDialog messageDialog) {
        this.dialog = messageDialog;
    }

    @Override // imagetarget.ImageTarget
    public final void onLoadFailed(Drawable drawable) {
    }

    @Override // imagetarget.ImageTarget
    public final void onResourceReady(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        MessageDialog messageDialog = this.dialog;
        messageDialog.getClass();
        // A new ARGB_8888 bitmap of the same size keeps an alpha channel, so the corners outside
        // the rounded shape stay transparent.
        Bitmap createBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Intrinsics.checkExpression("createBitmap(...)", createBitmap);
        Canvas canvas = new Canvas(createBitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // The shader paints the source pixels inside the shape; CLAMP would only matter outside
        // the bitmap, which the rectangle never reaches.
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // The radii are in bitmap pixels, not dp, so a 45-pixel corner looks smaller on a large
        // image than on a small one.
        float radiusX = 45;
        float radiusY = 45;
        canvas.drawRoundRect(0.0f, 0.0f, bitmap.getWidth(), bitmap.getHeight(), radiusX, radiusY, paint);
        messageDialog.binding.image.setImageBitmap(createBitmap);
    }
}
