/*
 * Receives broadcasts for the main activity in one of two modes fixed at construction: mode 0
 * copies the system airplane-mode setting into the tunnel view model's isBusy value, and any other
 * mode ignores the intent and reloads the VPN view model's groups.
 */
package app.handlers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.quatanix.presenter.MainActivity;

import common.Helpers;

public final class AirplaneModeReceiver extends BroadcastReceiver {
    /**
     * 0 selects the airplane-mode branch; every other value selects the group reload.
     */
    public final int kind;
    public final MainActivity activity;

    public AirplaneModeReceiver(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            case 0:
                Helpers.checkNotNullParameter("context", context);
                Helpers.checkNotNullParameter("intent", intent);
                int i = MainActivity.INITIAL_STATE;
                MainActivity mainActivity = this.activity;
                // A missing setting reads as 0, which gives false.
                mainActivity.getTunnelViewModel().isBusy.setValue(Boolean.valueOf(Settings.System.getInt(mainActivity.getContentResolver(), "airplane_mode_on", 0) != 0));
                return;
            default:
                int i2 = MainActivity.INITIAL_STATE;
                this.activity.getVpnViewModel().loadGroups();
                return;
        }
    }
}
