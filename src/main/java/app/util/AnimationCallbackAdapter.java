/*
 * Forwards Animator lifecycle events to a u0_2. Start goes to c(), end goes to a() and cancel goes
 * to b().
 */
package app.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class AnimationCallbackAdapter extends AnimatorListenerAdapter {

    public final void onAnimationCancel(Animator animation) {
        callbacks.b();
    }

    /**
     * The platform also calls onAnimationEnd after onAnimationCancel, so a cancelled animation
     * reaches b() and then a().
     */
    public final void onAnimationEnd(Animator animation) {
        callbacks.a();
    }

    public final void onAnimationStart(Animator animation) {
        callbacks.c();
    }

    public AnimationCallbackAdapter(u0_2 callbacks, View view) {
        super();this.callbacks = callbacks;
    }
    public final u0_2 callbacks;
}
