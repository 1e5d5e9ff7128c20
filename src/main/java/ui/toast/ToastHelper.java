package ui.toast;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.e_2;
import com.grupofzmultmarcas.quatanix.R;

/**
 * Builds toasts from a custom layout with a tinted frame, a tinted icon and styled text.
 */
public abstract class ToastHelper {
	public static final boolean singleToast = true;
	public static final int textSize = 16;
	public static final Typeface typeface = Typeface.create("sans-serif-condensed", 0);
	public static final boolean tintIcon = true;
	public static final int defaultGravity = -1;
	public static final int defaultXOffset = -1;
	public static final int defaultYOffset = -1;
	public static Toast lastToast = null;

	/**
	 * The method with all parameters.
	 */
	public static Toast makeToast(Context context, CharSequence text, Drawable iconDrawable, int tintColor, int textColor) {
		// The empty text is a placeholder; the inflated layout replaces the toast's view.
		Toast currentToast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View layout = inflater.inflate(R.layout.toast_layout, null);
		LinearLayout linearLayout = layout.findViewById(R.id.toast_root);
		ImageView icon = layout.findViewById(R.id.toast_icon);
		TextView textView = layout.findViewById(R.id.toast_text);
//Background:
		NinePatchDrawable drawable = (NinePatchDrawable) e_2.n(context, R.drawable.toast_frame);
		// SRC_IN keeps the frame's alpha shape and fills it with tintColor.
		drawable.setColorFilter(tintColor, PorterDuff.Mode.SRC_IN);
		layout.setBackground(drawable);
//Icon:
		if (iconDrawable != null) {
			if (tintIcon) {
				iconDrawable.setColorFilter(textColor, PorterDuff.Mode.SRC_IN);
			}
			icon.setBackground(iconDrawable);
		} else {
			throw new IllegalArgumentException("Avoid passing 'icon' as null if 'withIcon' is set to true");
		}
//Text:
		textView.setText(text);
		textView.setTextColor(textColor);
		textView.setTypeface(typeface);
		// 16 sp, the same value as textSize.
		textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
		currentToast.setView(layout);
		if (singleToast) {
			if (lastToast != null) {
				lastToast.cancel();
			}
			lastToast = currentToast;
		}
//Gravity:
		int gravity = defaultGravity;
		int xOffset = defaultXOffset;
		int yOffset = defaultYOffset;
		if (defaultGravity == -1) {
			gravity = currentToast.getGravity();
		}
		if (defaultXOffset == -1) {
			xOffset = currentToast.getXOffset();
		}
		if (defaultYOffset == -1) {
			yOffset = currentToast.getYOffset();
		}
		currentToast.setGravity(gravity, xOffset, yOffset);
		return currentToast;
	}

	/**
	 * Error toast: a clear icon on an errorColor frame, with the icon and text in
	 * defaultTextColor.
	 */
	public static Toast makeErrorToast(Context context, CharSequence text) {
		return makeToast(context, text, e_2.n(context, R.drawable.ic_clear_white_24dp), ContextCompat.a(context, R.color.errorColor), ContextCompat.a(context, R.color.defaultTextColor));
	}
}
