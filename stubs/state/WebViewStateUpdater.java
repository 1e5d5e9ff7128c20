// Stand-in for FirebaseMessaging.getInstance() under the name FirebaseInitListener uses.
package state;

import com.google.firebase.messaging.FirebaseMessaging;

public final class WebViewStateUpdater {
    private WebViewStateUpdater() {
    }

    public static FirebaseMessaging getInstance() {
        return FirebaseMessaging.getInstance();
    }
}
