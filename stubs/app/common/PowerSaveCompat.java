// Stand-in for appcompat's AppCompatDelegateImpl.Api21Impl.isPowerSaveMode (appcompat AAR) under
// the program's name: the framework PowerManager's battery-saver state.
package app.common;

import android.os.PowerManager;

public final class PowerSaveCompat {
    private PowerSaveCompat() {
    }

    public static boolean isPowerSaveMode(PowerManager powerManager) {
        return powerManager.isPowerSaveMode();
    }
}
