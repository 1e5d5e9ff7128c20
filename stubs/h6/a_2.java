// Stand-in for the fused location client (FusedLocationProviderClient) under its minified name:
// d is getCurrentLocation. It gives the freshest location the platform's LocationManager has from
// its enabled providers (null when none has one), completing the task on a background thread.
// Without the location permission the platform throws SecurityException, as the library does.
package h6;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import tasks.PendingTask;

public final class a_2 {
    public final Context context;

    public a_2(Activity activity) {
        this.context = activity.getApplicationContext();
    }

    public PendingTask<Location> d(b3.d_2 cancellationToken) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getElapsedRealtimeNanos() > best.getElapsedRealtimeNanos())) {
                best = location;
            }
        }
        PendingTask<Location> task = new PendingTask<>();
        Location result = best;
        new Thread(() -> task.trySetResult(result), "fused-location").start();
        return task;
    }
}
