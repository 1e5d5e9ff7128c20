/*
 * Receives the ConnectionResult that ConnectionResultHandler forwards for nonzero statuses.
 */
package service.common;

import status.ConnectionResult;

public interface ConnectionResultListener {
    void onComplete(ConnectionResult connectionResult);
}
