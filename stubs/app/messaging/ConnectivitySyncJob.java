// Stand-in for FirebaseMessaging's SyncTask (the token sync the connectivity receiver restarts):
// with a network it syncs the token, without one it tries again in 30 s.
package app.messaging;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.firebase.messaging.FirebaseMessaging;

public final class ConnectivitySyncJob implements Runnable {
    public final FirebaseMessaging messaging;

    public ConnectivitySyncJob(FirebaseMessaging messaging) {
        this.messaging = messaging;
    }

    public boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) messaging.b.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }

    @Override
    public void run() {
        if (isConnected()) {
            messaging.sync();
        } else {
            FirebaseMessaging.b(this, 30L);
        }
    }
}
