/*
 * Reports a call's outcome. onResult turns a nonzero statusCode, or a zero status that isDelivered
 * reports as undelivered, into a ConnectionResult for onFailure. Before that it calls
 * updateState(1, null) on the client. unregister clears the held result, then removes this
 * callback from the client's callbackProxies while holding that collection's lock.
 */
package service.common;

import android.app.PendingIntent;
import android.os.Bundle;

import status.ConnectionResult;

public abstract class ApiCallback {
    public final GmsClient apiClient;
    public final Bundle extras;
    public final GmsClient listenerClient;
    public boolean delivered = false;
    public Object result;
    public final int statusCode;

    public ApiCallback(GmsClient gmsClient, int statusCode, Bundle bundle) {
        this.apiClient = gmsClient;
        this.listenerClient = gmsClient;
        // result starts as TRUE and only clearResult sets it to null.
        this.result = Boolean.TRUE;
        this.statusCode = statusCode;
        this.extras = bundle;
    }

    public abstract boolean isDelivered();

    public abstract void onFailure(ConnectionResult connectionResult);

    public final void onResult(Object obj) {
        ConnectionResult connectionResult;
        // A non-Boolean argument throws ClassCastException here, before any status check.
        Boolean bool = (Boolean) obj;
        if (this.statusCode != 0) {
            this.apiClient.updateState(1, null);
            Bundle bundle = this.extras;
            // The PendingIntent is attached only when extras exist, otherwise null.
            connectionResult = new ConnectionResult(this.statusCode, bundle != null ? (PendingIntent) bundle.getParcelable("pendingIntent") : null);
        } else if (isDelivered()) {
            return;
        } else {
            this.apiClient.updateState(1, null);
            // A zero status that isDelivered reports as undelivered is reported with code 8.
            connectionResult = new ConnectionResult(8, null);
        }
        onFailure(connectionResult);
    }

    public final void clearResult() {
        synchronized (this) {
            this.result = null;
        }
    }

    public final void unregister() {
        clearResult();
        synchronized (this.listenerClient.callbackProxies) {
            this.listenerClient.callbackProxies.remove(this);
        }
    }
}
