// Stand-in for androidx core's ActivityCompat rationale helpers (Api32Impl, Api31Impl, Api23Impl)
// as R8 left them for LocationFragment's one permission, fine location: each hands on to the
// activity's shouldShowRequestPermissionRationale.
package app.permission;

import android.app.Activity;

public final class PermissionRationale {
    private static final String PERMISSION = "android.permission.ACCESS_FINE_LOCATION";

    private PermissionRationale() {
    }

    public static boolean shouldShowRationaleApi32(Activity activity) {
        return activity.shouldShowRequestPermissionRationale(PERMISSION);
    }

    public static boolean shouldShowRationaleApi31(Activity activity) {
        return activity.shouldShowRequestPermissionRationale(PERMISSION);
    }

    public static boolean shouldShowRationaleApi23(Activity activity) {
        return activity.shouldShowRequestPermissionRationale(PERMISSION);
    }
}
