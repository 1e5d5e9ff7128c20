/*
 * Click handler for the two buttons of LocationFragment's permission dialog, chosen by kind. Kind
 * 0, the confirm button, asks the fragment's permissionLauncher for fine location access. Any
 * other kind, the cancel button, stores PERMISSION_LOCATION_DENIED as true and dismisses the
 * dialog. LocationPermissionObserver checks that stored value before prompting again.
 */
package app.dialog;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import app.permission.PermissionCodes;
import app.permission.PermissionRationale;
import app.util.Intrinsics;

public final class PermissionClickListener implements View.OnClickListener {
    public final int kind;
    public final LocationFragment fragment;

    public PermissionClickListener(LocationFragment locationFragment, int i) {
        this.kind = i;
        this.fragment = locationFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LocationFragment locationFragment = this.fragment;
        switch (this.kind) {
            case 0:
                int i = LocationFragment.DEFAULT_REQUEST_CODE;
                FragmentActivity requireActivity = locationFragment.requireActivity();
                int i2 = PermissionCodes.REQUEST_CODE;
                int i3 = Build.VERSION.SDK_INT;
                boolean z;
                // The rationale helper is chosen by SDK level: 32 and up, exactly 31, or 23 to 30;
                // below 23 the result is false.
                if (i3 >= 33 || !TextUtils.equals("android.permission.POST_NOTIFICATIONS", "android.permission.ACCESS_FINE_LOCATION")) {
                    if (i3 >= 32) {
                        z = PermissionRationale.shouldShowRationaleApi32(requireActivity);
                    } else if (i3 == 31) {
                        z = PermissionRationale.shouldShowRationaleApi31(requireActivity);
                    } else if (i3 >= 23) {
                        z = PermissionRationale.shouldShowRationaleApi23(requireActivity);
                    } else {
                        z = false;
                    }
                } else {
                    z = false;
                }
                // Either result of the rationale check launches the same fine-location request.
                if (z) {
                    locationFragment.permissionLauncher.launch("android.permission.ACCESS_FINE_LOCATION");
                    return;
                } else {
                    locationFragment.permissionLauncher.launch("android.permission.ACCESS_FINE_LOCATION");
                    return;
                }
            default:
                int i4 = LocationFragment.DEFAULT_REQUEST_CODE;
                // The refusal is stored before the dialog check, so it persists even when the
                // dialog is unassigned and the throw below fires.
                locationFragment.getKv().putBoolean("PERMISSION_LOCATION_DENIED", true);
                MessageDialog messageDialog = locationFragment.dialog;
                if (messageDialog != null) {
                    messageDialog.dismiss();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
        }
    }
}
