/*
 * Receives activity results for the main activity in one of two modes fixed by index: mode 0
 * handles a launched activity's result code, and any other mode handles a boolean permission
 * result.
 */
package app.handlers;

import app.config3.AppConfigViewModel;

import app.ui.OneShotEvent;

import com.quatanix.presenter.MainActivity;

import common.Helpers;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class MainActivityCallback implements ActivityResultCallback {
    public final int index;
    public final MainActivity activity;

    public MainActivityCallback(MainActivity mainActivity, int i) {
        this.index = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.index) {
            case 0:
                ActivityResult activityResult = (ActivityResult) obj;
                int i = MainActivity.INITIAL_STATE;
                MainActivity mainActivity = this.activity;
                // -1 is Activity.RESULT_OK, which starts the VPN. 0 is RESULT_CANCELED, which
                // posts an empty event on the password LiveData. Other codes do nothing.
                if (activityResult.resultCode == -1) {
                    mainActivity.startVpn();
                }
                if (activityResult.resultCode == 0) {
                    AppConfigViewModel mainViewModel = mainActivity.getMainViewModel();
                    mainViewModel.getClass();
                    mainViewModel.passwordLiveData.setValue(new OneShotEvent((Object) null));
                    return;
                }
                return;
            default:
                // A non-Boolean result throws ClassCastException here.
                Boolean bool = (Boolean) obj;
                int i2 = MainActivity.INITIAL_STATE;
                MainActivity mainActivity2 = this.activity;
                // Only an explicit FALSE shows the notification-denied toast; TRUE or null does
                // nothing.
                if (Helpers.areEqual(bool, Boolean.FALSE)) {
                    mainActivity2.showErrorToast(new OneShotEvent((Object) "Permiss\u00e3o de notifica\u00e7\u00e3o negada"));
                    return;
                }
                return;
        }
    }
}
