/*
 * Routes a connection result. Status 0 makes the client request its remote service with its
 * scopes. Any other status goes to the client's connectionFailedListener when one is set, and is
 * otherwise dropped.
 */
package service.common;

import status.ConnectionResult;

public final class ConnectionResultHandler implements ConnectionFailedHandler {
    public final GmsClient client;

    public ConnectionResultHandler(GmsClient gmsClient) {
        this.client = gmsClient;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        boolean isSuccess = result.statusCode == 0;
        GmsClient gmsClient = this.client;
        if (isSuccess) {
            gmsClient.getRemoteService(null, gmsClient.getScopes());
            return;
        }
        ConnectionResultListener connectionResultListener = gmsClient.connectionFailedListener;
        if (connectionResultListener != null) {
            connectionResultListener.onComplete(result);
        }
    }
}
