/*
 * Static wrappers for platform diagnostics: a CloseGuard that flags an unclosed response body,
 * past process exit reasons and SDK extension versions.
 */
package app.platform;

import android.app.ActivityManager;
import android.os.Build;
import android.os.ext.SdkExtensions;
import android.util.CloseGuard;

import java.util.List;

public abstract class SystemHelpers {

    public static void openCloseGuard(CloseGuard closeGuard) {
        closeGuard.open("response.body().close()");
    }

    public static CloseGuard createCloseGuard() {
        return new CloseGuard();
    }

    public static List getHistoricalExitReasons(ActivityManager am) {
       // A null package, pid 0 and maxNum 0 ask for all recorded exit reasons of this app's
       // processes.
       return am.getHistoricalProcessExitReasons(null, 0, 0);
    }

    public static int getAdServicesVersion() {
        return SdkExtensions.getExtensionVersion(1000000);
    }

    public static int getRExtensionVersion() {
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R);
    }
}
