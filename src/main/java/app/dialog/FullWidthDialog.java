/*
 * A Dialog whose setContentView also makes the window span the full width, clear its background
 * and use a fixed animation style.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import ba.Intrinsics;

public class FullWidthDialog extends Dialog {

	@Override // android.app.Dialog
	public final void setContentView(View view) {
		Intrinsics.checkNotNullParameter("view", view);
		// The window settings come after super.setContentView, so they apply to the window that
		// now holds the view. Each window step is null-checked.
		super.setContentView(view);
		Window window = getWindow();
		if (window != null) {
			// Color value 0 gives a background drawable with no visible color.
			window.setBackgroundDrawable(new ColorDrawable(0));
		}
		Window window2 = getWindow();
		if (window2 != null) {
			// -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, and height sized to the
			// content.
			window2.setLayout(-1, -2);
		}
		Window window3 = getWindow();
		if (window3 != null) {
			WindowManager.LayoutParams attributes = window3.getAttributes();
			if (attributes != null) {
				// Assigns the window animation style given by this constant.
				attributes.windowAnimations = 16973826;
			}
		}
	}

	public FullWidthDialog(Context context) {
		super(context);
	}
}
