/*
 * Handles clicks from MenuFragment's buttons by an action number fixed at construction, acting on
 * the fragment's dialog, on HotSpotService, or on its view models. Actions 0 to 5 each have their
 * own case, and any other value, including 6 from the local config button, falls to the default.
 * From case 3 onward each branch only posts a new OneShotEvent with null content to a single
 * AppConfigViewModel LiveData, leaving the reaction to its observers.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.mirarex.service.HotSpotService;

import app.compat.AndroidCompat;

import app.ui.OneShotEvent;

import app.config3.AppConfigViewModel;
import app.config3.HomeViewModel;

public final class MenuClickListener implements View.OnClickListener {
    /**
     * Set by MenuFragment for each button: 0 close, 1 hotspot, 2 refresh, 3 config text, 4 user
     * id, 5 config version, and any other value for the user event.
     */
    public final int action;
    public final MenuFragment fragment;

    public MenuClickListener(MenuFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        int action = this.action;
        MenuFragment fragment = this.fragment;
        switch (action) {
            case 0:
                // close dialog
                Dialog dialog = fragment.dialog;
                // Null when MenuFragment's G returned early before storing the dialog.
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
            case 1:
                // toggle hotspot service
                int defId = MenuFragment.DEFAULT_ID;
                Context context = fragment.m();
                // With no context no intent can be built, so the click is ignored.
                if (context == null) {
                    return;
                }
                // The static running flag picks the action: if running, HOTSPOT_STOP_SERVICE is
                // sent; otherwise HOTSPOT_START_SERVICE is sent with 5578 under
                // PROXY_SERVER_PORT_KEY.
                if (HotSpotService.running) {
                    Intent stopIntent = new Intent(context, HotSpotService.class);
                    stopIntent.setAction("HOTSPOT_STOP_SERVICE");
                    // From API 26 the stop request also goes through startForegroundServiceCompat,
                    // the same path as the start request.
                    if (Build.VERSION.SDK_INT >= 26) {
                        AndroidCompat.startForegroundServiceCompat(context, stopIntent);
                    } else {
                        context.startService(stopIntent);
                    }
                } else {
                    Intent startIntent = new Intent(context, HotSpotService.class);
                    startIntent.setAction("HOTSPOT_START_SERVICE");
                    startIntent.putExtra("PROXY_SERVER_PORT_KEY", 5578);
                    if (Build.VERSION.SDK_INT >= 26) {
                        AndroidCompat.startForegroundServiceCompat(context, startIntent);
                    } else {
                        context.startService(startIntent);
                    }
                }
                break;
            case 2:
                // toggle refresh
                defId = MenuFragment.DEFAULT_ID;
                boolean refreshVal = false;
                // The current value of refreshEvent decides the toggle; when no event has been
                // posted yet, the toggle treats refresh as false.
                OneShotEvent refreshEvent = (OneShotEvent) ((HomeViewModel) fragment.serviceViewModel.getValue()).refreshEvent.d();
                if (refreshEvent != null) {
                    refreshVal = (Boolean) refreshEvent.content;
                }
                HomeViewModel homeViewModel = (HomeViewModel) fragment.serviceViewModel.getValue();
                // Example: the first click finds no event, so refreshVal is false and TRUE is
                // posted; the next click reads TRUE and calls stopRefreshing.
                if (refreshVal) {
                    homeViewModel.stopRefreshing();
                } else {
                    homeViewModel.refreshEvent.i(new OneShotEvent(Boolean.TRUE));
                }
                break;
            case 3:
                defId = MenuFragment.DEFAULT_ID;
                AppConfigViewModel appConfigViewModel = (AppConfigViewModel) fragment.viewModel.getValue();
                // A new OneShotEvent with null content is created on every click; only the target
                // LiveData differs between cases 3, 4, 5 and the default.
                appConfigViewModel.configTextLiveData.i(new OneShotEvent(null));
                break;
            case 4:
                defId = MenuFragment.DEFAULT_ID;
                appConfigViewModel = (AppConfigViewModel) fragment.viewModel.getValue();
                appConfigViewModel.userIdLiveData.i(new OneShotEvent(null));
                break;
            case 5:
                defId = MenuFragment.DEFAULT_ID;
                appConfigViewModel = (AppConfigViewModel) fragment.viewModel.getValue();
                appConfigViewModel.configVersionLiveData.i(new OneShotEvent(null));
                break;
            // Also reached by action 6, which MenuFragment sets for the local config button.
            default:
                defId = MenuFragment.DEFAULT_ID;
                appConfigViewModel = (AppConfigViewModel) fragment.viewModel.getValue();
                appConfigViewModel.userLiveData.i(new OneShotEvent(null));
                break;
        }
    }
}
