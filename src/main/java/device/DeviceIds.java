// The device id (missing from the first commit): the device's Settings.Secure ANDROID_ID.
// identity.DeviceIdProvider, app.device.DeviceUtils and r2.deviceId (DeviceIdKt) hand on to it.
package device;

import android.content.Context;
import android.provider.Settings;

public final class DeviceIds {
    private DeviceIds() {
    }

    public static String deviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
