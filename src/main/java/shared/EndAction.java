package shared;

import android.view.View;

/**
 * The end of a button's press animation (kind 5, ActionClickListener kind 0): the button grows back
 * to its size and its own click listener runs with the clicked view.
 */
public final class EndAction implements Runnable {
    public final View anchor;
    public final View.OnClickListener target;
    public final View clicked;

    public EndAction(int kind, View anchor, View.OnClickListener target, View clicked) {
        this.anchor = anchor;
        this.target = target;
        this.clicked = clicked;
    }

    @Override
    public void run() {
        anchor.animate().scaleX(1.0f).scaleY(1.0f).setDuration(100);
        target.onClick(clicked);
    }
}
