/*
 * Restyles a view when its focus changes. Kinds 0 and 1 set a 2 px stroke on a GradientDrawable;
 * any other kind sets a CardView's background color. Gaining focus applies the red in
 * focusedColor, and losing it restores defaultColor.
 */
package app.ui;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.cardview.widget.CardView;

public final class FocusBorderListener implements View.OnFocusChangeListener {
    public final String focusedColor;
    public final int defaultColor;
    public final int kind;
    /**
     * Must be a GradientDrawable for kinds 0 and 1 and a CardView for any other kind; the cast
     * happens on every focus change.
     */
    public final Object store;

    public FocusBorderListener(int defaultColor, int kind, Object target) {
        this.kind = kind;
        this.store = target;
        this.focusedColor = "#FF0000";
        this.defaultColor = defaultColor;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        int width;
        int color;
        switch (this.kind) {
            case 0:
                GradientDrawable gradientDrawable = (GradientDrawable) this.store;
                if (hasFocus) {
                    width = 2;
                    // Color.parseColor runs again on every focus gain. setStroke takes its width
                    // in pixels, so the border is 2 px in both states.
                    color = Color.parseColor(this.focusedColor);
                } else {
                    width = 2;
                    color = this.defaultColor;
                }
                gradientDrawable.setStroke(width, color);
                return;
            case 1:
                GradientDrawable gradientDrawable2 = (GradientDrawable) this.store;
                gradientDrawable2.setStroke(2, hasFocus ? Color.parseColor(this.focusedColor) : this.defaultColor);
                return;
            default:
                // Only the card's background color changes; no stroke is drawn for this kind.
                CardView cardView = (CardView) ((View) this.store);
                cardView.setCardBackgroundColor(hasFocus ? Color.parseColor(this.focusedColor) : this.defaultColor);
                return;
        }
    }
}
