// Stand-in for androidx.appcompat.app.TwilightManager (appcompat AAR) under the program's name: the
// context, the cached TwilightState, and getLastKnownLocation(provider), the framework
// LocationManager's last fix from that provider when it is enabled (null otherwise or on failure).
package app.twilight;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.util.Log;

import app.common.TwilightState;

public final class TwilightManager {
    public final Context context;
    public final TwilightState state = new TwilightState();
    private final LocationManager locationManager;

    public TwilightManager(Context context, LocationManager locationManager) {
        this.context = context;
        this.locationManager = locationManager;
    }

    public Location getLastKnownLocation(String provider) {
        try {
            if (locationManager.isProviderEnabled(provider)) {
                return locationManager.getLastKnownLocation(provider);
            }
        } catch (Exception e) {
            Log.d("TwilightManager", "Failed to get last known location", e);
        }
        return null;
    }
}
