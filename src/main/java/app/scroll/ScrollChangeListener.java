package app.scroll;

import android.view.View;

import app.dialog.ConfigFragment;

/**
 * Keeps the config list's scroll position (kind 1, ConfigFragment) in the "scroll_position"
 * preferences the fragment restores it from.
 */
public final class ScrollChangeListener implements View.OnScrollChangeListener {
    public ScrollChangeListener(int kind, ConfigFragment fragment) {
    }

    @Override
    public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        view.getContext().getSharedPreferences("scroll_position", 0).edit()
                .putInt("scroll_position_x", scrollX).putInt("scroll_position_y", scrollY).apply();
    }
}
