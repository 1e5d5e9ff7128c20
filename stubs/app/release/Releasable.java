// Stand-in for the Play services AdvertisingIdClient as DelayedReleaseThread sees it: the client
// it releases (disconnects) after the timeout.
package app.release;

public interface Releasable {
    void release();
}
