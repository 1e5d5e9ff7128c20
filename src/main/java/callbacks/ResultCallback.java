package callbacks;

import androidx.activity.result.ActivityResultCallback;

import app.dialog.LocationFragment;

/**
 * The location permission answer (kind 2, LocationFragment's launcher): granted sends the location
 * at once; refused is remembered as a denial, as the dialog's NO is, and closes the dialog.
 */
public final class ResultCallback implements ActivityResultCallback<Boolean> {
    public final LocationFragment fragment;

    public ResultCallback(int kind, LocationFragment fragment) {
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
