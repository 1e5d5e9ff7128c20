package utils;

import android.content.Context;

import device.DeviceIds;

/** The token a location is sent with: this device's id, as every device-service call carries. */
public final class LocationUtils {
    private LocationUtils() {
    }

    public static String getLocationString(Context context) {
        return DeviceIds.deviceId(context);
    }
}
