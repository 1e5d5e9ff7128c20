/*
 * On every animation frame, reads the owner's v field as an f.x0_2 and invalidates the parent of
 * that host's y view, so the parent redraws.
 */
package app.util;

import android.animation.ValueAnimator;
import android.view.View;

public final class AnimatorUpdateHandler implements ValueAnimator.AnimatorUpdateListener {

    public final void onAnimationUpdate(ValueAnimator animator) {
        final f.x0_2 host = (f.x0_2) owner.v;
        ((View) host.y.getParent()).invalidate();
    }

    public AnimatorUpdateHandler(i8.c_2 owner, View view) {
        this.owner = owner;
    }
    public final i8.c_2 owner;
}
