/*
 * Observes a boolean for the main activity and removes itself from the tunnel view model's
 * isConnected once it sees a non-true value. A true value posts an empty event on the VPN view
 * model's message LiveData. Any other value, null included, asks VpnService for consent or starts
 * the VPN before the observer is removed.
 */
package app.handlers;

import android.content.Intent;
import android.net.VpnService;

import androidx.lifecycle.Observer;

import app.config3.ConfigViewModel;

import app.ui.OneShotEvent;

import com.quatanix.presenter.MainActivity;

import common.Helpers;

public final class VpnPermissionObserver implements Observer {
    /**
     * Supplies the view models, the consent launcher and startVpn used in every branch.
     */
    public final MainActivity activity;

    public VpnPermissionObserver(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        // A non-Boolean value throws ClassCastException; null passes and takes the non-true
        // branch.
        Boolean bool = (Boolean) obj;
        Boolean bool2 = Boolean.TRUE;
        boolean isTrue = Helpers.areEqual(bool, bool2);
        MainActivity mainActivity = this.activity;
        if (isTrue) {
            int i = MainActivity.INITIAL_STATE;
            if (Helpers.areEqual(bool2, bool2)) {
                ConfigViewModel vpnViewModel = mainActivity.getVpnViewModel();
                vpnViewModel.getClass();
                vpnViewModel.messageLiveData.setValue(new OneShotEvent((Object) null));
            } else {
                Intent prepare = VpnService.prepare(mainActivity);
                if (prepare != null) {
                    mainActivity.vpnPermissionLauncher.launch(prepare);
                } else {
                    mainActivity.startVpn();
                }
            }
        } else {
            Boolean bool3 = Boolean.FALSE;
            int i2 = MainActivity.INITIAL_STATE;
            if (Helpers.areEqual(bool3, bool2)) {
                ConfigViewModel vpnViewModel2 = mainActivity.getVpnViewModel();
                vpnViewModel2.getClass();
                vpnViewModel2.messageLiveData.setValue(new OneShotEvent((Object) null));
            } else {
                // VpnService.prepare returns null when this app already holds VPN consent, so the
                // VPN starts at once. Otherwise the returned system consent intent goes to the
                // activity's launcher.
                Intent prepare2 = VpnService.prepare(mainActivity);
                if (prepare2 != null) {
                    mainActivity.vpnPermissionLauncher.launch(prepare2);
                } else {
                    mainActivity.startVpn();
                }
            }
            // Only the false value detaches this observer.
            mainActivity.getTunnelViewModel().isConnected.removeObserver(this);
        }
    }
}
