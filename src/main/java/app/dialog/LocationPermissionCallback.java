package app.dialog;

import androidx.activity.result.ActivityResultCallback;

/**
 * The location permission answer (kind 2, LocationFragment's launcher): granted sends the location
 * at once; refused is remembered as a denial, as the dialog's NO is, and closes the dialog.
 */
public final class LocationPermissionCallback implements ActivityResultCallback<Boolean> {
    public final LocationFragment fragment;

    public LocationPermissionCallback(int kind, LocationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Boolean granted) {
        if (Boolean.TRUE.equals(granted)) {
            fragment.fetchLocation();
        } else {
            fragment.getKv().putBoolean("PERMISSION_LOCATION_DENIED", true);
            if (fragment.dialog != null) {
                fragment.dialog.dismiss();
            }
        }
    }
}
