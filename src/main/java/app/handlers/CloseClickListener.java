/*
 * Handles a close-style click for one of four screens, chosen by index at construction: it
 * finishes a web view activity, dismisses a full-width dialog, or posts an empty one-shot event to
 * a fragment's view model.
 */
package app.handlers;

import android.view.View;

import app.config3.AppConfigViewModel;

import app.dialog.AssistantFragment;
import app.dialog.FullWidthDialog;
import app.dialog.LoggerFragment;
import app.dialog.VpnFragment;

import app.ui.OneShotEvent;

import com.quatanix.presenter.WebViewActivity;

public final class CloseClickListener implements View.OnClickListener {
    public final int index;
    /**
     * Typed as a context-menu listener so that both activities and fragments fit. Each branch
     * casts it, and a target of the wrong class for its index throws ClassCastException.
     */
    public final View.OnCreateContextMenuListener target;

    public CloseClickListener(View.OnCreateContextMenuListener onCreateContextMenuListener, int i) {
        this.index = i;
        this.target = onCreateContextMenuListener;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                int i = WebViewActivity.DEFAULT_STATE;
                ((WebViewActivity) this.target).finish();
                return;
            case 1:
                int i2 = LoggerFragment.DEFAULT_ID;
                ((FullWidthDialog) this.target).dismiss();
                return;
            case 2:
                AssistantFragment assistantFragment = (AssistantFragment) this.target;
                int i3 = AssistantFragment.TAG;
                AppConfigViewModel appConfigViewModel = (AppConfigViewModel) assistantFragment.assistantViewModel.getValue();
                // Throws NullPointerException if the lazy view model is null, before any event is
                // posted.
                appConfigViewModel.getClass();
                appConfigViewModel.sessionLiveData.setValue(new OneShotEvent((Object) null));
                return;
            default:
                // Default branch: any index above 2 is treated as a VpnFragment.
                VpnFragment vpnFragment = (VpnFragment) this.target;
                int i4 = VpnFragment.TAG;
                AppConfigViewModel appConfigViewModel2 = (AppConfigViewModel) vpnFragment.stateViewModel.getValue();
                appConfigViewModel2.getClass();
                appConfigViewModel2.usernameLiveData.setValue(new OneShotEvent((Object) null));
                return;
        }
    }
}
