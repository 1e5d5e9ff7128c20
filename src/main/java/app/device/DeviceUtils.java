// device.DeviceIds under the name LimitCheckRoutine calls.
package app.device;

import android.content.Context;

public final class DeviceUtils {
    private DeviceUtils() {
    }

    public static String getDeviceId(Context context) {
        return device.DeviceIds.deviceId(context);
    }
}
