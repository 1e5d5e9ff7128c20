/*
 * Runnable that ConfigFragment posts to scroll its NestedScrollView to a saved x and y offset once
 * the view has been laid out.
 */
package app.dialog;

import androidx.core.widget.NestedScrollView;

import app.ui.vpn.ConfigBinding;

public final class ScrollRestorer implements Runnable {
    public final ConfigFragment fragment;
    public final int scrollX;
    public final int scrollY;

    public ScrollRestorer(ConfigFragment configFragment, int i, int i2) {
        this.fragment = configFragment;
        this.scrollX = i;
        this.scrollY = i2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        NestedScrollView nestedScrollView;
        ConfigBinding configBinding = this.fragment.binding;
        // The binding or scroll view may be gone by the time the post runs, for example after the
        // view was destroyed; in that case nothing is scrolled.
        if (configBinding == null || (nestedScrollView = configBinding.scrollView) == null) {
            return;
        }
        nestedScrollView.scrollTo(this.scrollX, this.scrollY);
    }
}
