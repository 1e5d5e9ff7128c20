/*
 * Decides whether a window host should use night mode, from one of two sources fixed by the
 * constructor: the system power-save state (mode 0) or the time of day at the device's last known
 * location (mode 1). computeState encodes the answer as 2 for night or power saving and 1
 * otherwise, createIntentFilter names the broadcasts that should trigger a recheck, and applyState
 * asks the host to reapply night mode. Location results are cached in the TwilightManager's state
 * until its nextUpdate time.
 */
package app.common;

import android.content.Context;
import android.content.IntentFilter;
import android.location.Location;
import android.os.PowerManager;
import android.util.Log;

import java.util.Calendar;

import androidx.core.content.ContextCompat;

import app.twilight.TwilightManager;

public final class TwilightModeTask extends ReceiverTaskBase {
    /**
     * 0 means source is a PowerManager and 1 means a TwilightManager; every switch below branches
     * on it.
     */
    public final int mode;
    public final WindowHost host;
    public final Object source;

    @Override // app.common.ReceiverTaskBase
    public final int computeState() {
        int mode = this.mode;
        int state = 2;
        Object source = this.source;
        switch (mode) {
            case 0:
                return !PowerSaveCompat.isPowerSaveMode((PowerManager) source) ? 1 : state;
            default: {
                TwilightManager manager = (TwilightManager) source;
                TwilightState twilightState = (TwilightState) manager.state;
                long nextUpdate = twilightState.nextUpdate;
                long currentTimeMillis = System.currentTimeMillis();
                boolean isNight;
                // The cached answer is reused until nextUpdate passes; only then are locations
                // read and the sun times computed again.
                if (nextUpdate <= currentTimeMillis) {
                    Location gpsLocation = null;
                    Location location;
                    // Each provider is read only when its permission is granted, so a missing
                    // permission just leaves that fix null.
                    if (ContextCompat.checkSelfPermission((Context) manager.context, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
                        location = manager.getLastKnownLocation("network");
                    } else {
                        location = null;
                    }
                    if (ContextCompat.checkSelfPermission((Context) manager.context, "android.permission.ACCESS_FINE_LOCATION") == 0) {
                        gpsLocation = manager.getLastKnownLocation("gps");
                    }
                    // Prefer the newer of the two fixes
                    if (gpsLocation != null && location != null ? gpsLocation.getTime() > location.getTime()
                            : gpsLocation != null) {
                        location = gpsLocation;
                    }
                    if (location == null) {
                        Log.i("TwilightManager",
                                "Could not get last known location. This is probably because the app does not have any location permissions. Falling back to hardcoded sunrise/sunset values.");
                        // Field 11 is HOUR_OF_DAY: hours 22 through 5 count as night, so 23 gives
                        // night and 6 gives day.
                        int hour = Calendar.getInstance().get(11);
                        isNight = hour < 6 || hour >= 22;
                    } else {
                        TwilightState updatedState = (TwilightState) manager.state;
                        long now = System.currentTimeMillis();
                        if (TwilightCalculator.instance == null) {
                            TwilightCalculator.instance = new TwilightCalculator();
                        }
                        TwilightCalculator calculator = TwilightCalculator.instance;
                        // Each calculate call overwrites the singleton's fields, so night, sunrise
                        // and sunset are read after the call for now and before the call for now
                        // plus one day, from which only sunrise is kept.
                        calculator.calculate(now - 86400000L, location.getLatitude(), location.getLongitude());
                        calculator.calculate(now, location.getLatitude(), location.getLongitude());
                        boolean night = calculator.state == 1;
                        long sunrise = calculator.sunrise;
                        long sunset = calculator.sunset;
                        calculator.calculate(now + 86400000L, location.getLatitude(), location.getLongitude());
                        long nextSunrise = calculator.sunrise;
                        // Next change is one minute after the coming sunrise or sunset, else in twelve hours
                        long next = sunrise != -1L && sunset != -1L
                                ? (now > sunset ? nextSunrise : now > sunrise ? sunset : sunrise) + 60000L
                                : 43200000L + now;
                        // With sunrise at 06:00 and sunset at 18:00, now at 12:00 gives a next
                        // update at 18:01, and now at 19:00 gives tomorrow's sunrise plus one
                        // minute.
                        updatedState.isNight = night;
                        updatedState.nextUpdate = next;
                        isNight = twilightState.isNight;
                    }
                } else {
                    isNight = twilightState.isNight;
                }
                // Same encoding as mode 0: day gives 1 and night gives 2.
                return !isNight ? 1 : state;
            }
        }
    }

    @Override // app.common.ReceiverTaskBase
    public final void applyState() {
        switch (this.mode) {
            case 0:
                this.host.applyNightMode(true, true);
                return;
            default:
                this.host.applyNightMode(true, true);
                return;
        }
    }

    @Override // app.common.ReceiverTaskBase
    public final IntentFilter createIntentFilter() {
        switch (this.mode) {
            case 0:
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("android.os.action.POWER_SAVE_MODE_CHANGED");
                return intentFilter;
            default:
                IntentFilter intentFilter2 = new IntentFilter();
                intentFilter2.addAction("android.intent.action.TIME_SET");
                intentFilter2.addAction("android.intent.action.TIMEZONE_CHANGED");
                // TIME_TICK arrives every minute, so this receiver fires each minute as well as on
                // clock and time zone changes.
                intentFilter2.addAction("android.intent.action.TIME_TICK");
                return intentFilter2;
        }
    }

    public TwilightModeTask(WindowHost windowHost, TwilightManager twilightManager) {
        super(windowHost);
        this.mode = 1;
        this.host = windowHost;
        this.source = twilightManager;
    }

    public TwilightModeTask(WindowHost windowHost, Context context) {
        super(windowHost);
        this.mode = 0;
        this.host = windowHost;
        // The power service comes from the application context, and the passed context itself is
        // not stored.
        this.source = (PowerManager) context.getApplicationContext().getSystemService("power");
    }
}
