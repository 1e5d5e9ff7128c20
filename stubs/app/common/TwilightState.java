// Stand-in for androidx.appcompat.app.TwilightManager.TwilightState (appcompat AAR) under the
// program's name: the cached day/night answer and when it goes stale.
package app.common;

public final class TwilightState {
    public boolean isNight;
    public long nextUpdate;
}
