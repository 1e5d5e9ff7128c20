/*
 * A content frame that lets its window host see key events first and closes the host's panel 0
 * when a touch starts outside its bounds.
 */
package app.common;

import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.widget.ContentFrameLayout;

import app.theming.ThemedContext;

public final class OutsideTouchLayout extends ContentFrameLayout {
    public final WindowHost host;

    public OutsideTouchLayout(WindowHost windowHost, ThemedContext themedContext) {
        super(themedContext, null);
        this.host = windowHost;
    }

    @Override // android.view.ViewGroup, android.view.View
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        // The host gets first refusal; the normal view dispatch runs only when the host does not
        // consume the key.
        return this.host.dispatchKeyEvent(keyEvent) || super.dispatchKeyEvent(keyEvent);
    }

    @Override // android.view.ViewGroup
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        if (motionEvent.getAction() == 0) {
            int x = (int) motionEvent.getX();
            int y = (int) motionEvent.getY();
            // Action 0 is ACTION_DOWN; a 5-pixel margin beyond each edge still counts as inside,
            // so a down at x = -6 closes the panel and is consumed, while x = -5 passes through.
            if (x < -5 || y < -5 || x > getWidth() + 5 || y > getHeight() + 5) {
                WindowHost windowHost = this.host;
                windowHost.closePanel(windowHost.getPanel(0), true);
                return true;
            }
        }
        return super.onInterceptTouchEvent(motionEvent);
    }

    @Override // android.view.View
    public final void setBackgroundResource(int i) {
        setBackgroundDrawable(com.bumptech.glide.e_2.n(getContext(), i));
    }
}
