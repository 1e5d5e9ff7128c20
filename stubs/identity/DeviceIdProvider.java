// device.DeviceIds under the name DeviceRegistrationTask calls.
package identity;

import android.content.Context;

public final class DeviceIdProvider {
    private DeviceIdProvider() {
    }

    public static String getDeviceId(Context context) {
        return device.DeviceIds.deviceId(context);
    }
}
