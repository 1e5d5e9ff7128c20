// Stand-in for com.google.android.gms.common.internal.BaseGmsClient.ConnectionProgressReportCallbacks
// (play-services-basement AAR) under the program's name: told the result of connecting the client.
package service.common;

import status.ConnectionResult;

public interface ConnectionFailedHandler {
    void onConnectionFailed(ConnectionResult result);
}
