// Stand-in for androidx.appcompat.app.AppCompatDelegateImpl (appcompat AAR) under the program's
// name: the context and window an activity or dialog delegates to, with the members the first
// commit's dialog, decor and night-mode classes call, handed on to the framework Window. A panel is
// named by its feature id. The menu key opens the options panel when released, as AppCompat's
// delegate does before the views see it; other keys go on to the views. applyNightMode changes
// nothing here (no auto night-mode task is in force) and reports no change.
package app.common;

import android.content.Context;
import android.view.KeyEvent;
import android.view.Window;

public class WindowHost {
    public final Context context;
    public final Window window;

    public WindowHost(Context context, Window window) {
        this.context = context;
        this.window = window;
    }

    public boolean requestFeature(int featureId) {
        return window.requestFeature(featureId);
    }

    public int getPanel(int featureId) {
        return featureId;
    }

    public void closePanel(int featureId, boolean doCallback) {
        window.closePanel(featureId);
    }

    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() != KeyEvent.KEYCODE_MENU) {
            return false;
        }
        if (event.getAction() == KeyEvent.ACTION_UP) {
            window.openPanel(Window.FEATURE_OPTIONS_PANEL, event);
        }
        return true;
    }

    /** Returns whether the configuration changed. */
    public boolean applyNightMode(boolean allowRecreation, boolean applyToResources) {
        return false;
    }
}
