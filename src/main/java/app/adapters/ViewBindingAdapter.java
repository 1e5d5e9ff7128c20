package app.adapters;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.common.FocusCallback;
import app.ui.FocusBorderListener;
import app.ui.SpaceTrimmingWatcher;

import com.bumptech.glide.Glide;
import com.bumptech.glide.o_2;

import imagetarget.ImageTarget;

/**
 * The program's binding adapters (the static @BindingAdapter
 * methods the generated bindings call). Colours, radii and borders go to one rounded background
 * per view (a GradientDrawable, radii in dp, a 2 px border); inputs get a red border while they
 * have focus (FocusBorderListener) and hand each edit, spaces removed, to their binding
 * (SpaceTrimmingWatcher).
 */
public final class ViewBindingAdapter {
    private ViewBindingAdapter() {
    }

    /** The view's rounded background, made on first use. */
    private static GradientDrawable background(View view) {
        Drawable current = view.getBackground();
        if (current instanceof GradientDrawable) {
            return (GradientDrawable) current;
        }
        GradientDrawable drawable = new GradientDrawable();
        view.setBackground(drawable);
        return drawable;
    }

    public static void setBackgroundColor(View view, int color) {
        background(view).setColor(color);
    }

    /** The 2 px border; applyViewStyle keeps it as the colour an input returns to on blur. */
    public static void setBorderColor(View view, int color) {
        background(view).setStroke(2, color);
        view.setTag(com.grupofzmultmarcas.quatanix.R.id.borderColor, color);
    }

    public static void setCornerRadius(View view, float radiusDp) {
        float px = radiusDp * view.getResources().getDisplayMetrics().density;
        if (view instanceof CardView) {
            ((CardView) view).setRadius(px);
        } else {
            background(view).setCornerRadius(px);
        }
    }

    public static void setIconTint(ImageView view, int color) {
        view.setImageTintList(ColorStateList.valueOf(color));
    }

    public static void setOnClick(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    /** An input's edits, spaces removed, go to its binding under the callback's key. */
    public static void setOnTextChanged(EditText editText, FocusCallback callback) {
        editText.addTextChangedListener(new SpaceTrimmingWatcher(editText, callback));
    }

    /**
     * An input shows a red border on its row while it has focus, and the row's own border colour
     * otherwise. Views that take no focus are left as they are.
     */
    public static void applyViewStyle(View view) {
        if (!(view instanceof EditText) || !(view.getParent() instanceof View)) {
            return;
        }
        View row = (View) view.getParent();
        Object border = row.getTag(com.grupofzmultmarcas.quatanix.R.id.borderColor);
        view.setOnFocusChangeListener(new FocusBorderListener(border instanceof Integer ? (Integer) border : 0, 0,
                background(row)));
    }

    /** A text that does not fit scrolls (marquee), which needs the view selected. */
    public static void initText(TextView view) {
        view.setSelected(true);
    }

    /** Icons the bindings give click listeners to. */
    public static void initIcon(ImageView view) {
        view.setClickable(true);
    }

    /**
     * Loads an image (an http(s), content, file or android.resource address) into the view
     * through Glide; with no address the view keeps the image it has.
     */
    public static void loadImage(ImageView view, String url) {
        if (url == null || url.isEmpty()) {
            return;
        }
        o_2 request = Glide.with(view.getContext()).asBitmap().load(url);
        request.v(new ImageTarget() {
            @Override
            public void onResourceReady(Object resource) {
                view.setImageBitmap((Bitmap) resource);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                // An image that cannot be had leaves the placeholder.
            }
        }, null, request, app.sync.Executors.MAIN);
    }
}
