// Stand-in for androidx.cardview.widget.CardView (cardview AAR) on the framework's FrameLayout:
// the card is a rounded GradientDrawable background whose colour and corner radius can be set.
package androidx.cardview.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {
    private final GradientDrawable card = new GradientDrawable();

    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A colour given in the layout (android:background) becomes the card colour.
        if (getBackground() instanceof android.graphics.drawable.ColorDrawable) {
            card.setColor(((android.graphics.drawable.ColorDrawable) getBackground()).getColor());
        } else {
            card.setColor(0xFFFFFFFF);
        }
        setBackground(card);
    }

    public void setCardBackgroundColor(int color) {
        card.setColor(color);
    }

    public void setRadius(float radius) {
        card.setCornerRadius(radius);
    }
}
