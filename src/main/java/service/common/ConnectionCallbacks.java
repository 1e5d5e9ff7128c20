/*
 * Callback contract for a connection becoming ready or being suspended with an int cause.
 */
package service.common;

public interface ConnectionCallbacks {
    void onConnected();
    void onConnectionSuspended(int cause);
}
