// Stand-in for FirebaseMessaging.getInstance() under the name MainActivity uses.
package helpers;

import com.google.firebase.messaging.FirebaseMessaging;

public final class WebViewStateUpdater {
    private WebViewStateUpdater() {
    }

    public static FirebaseMessaging getMessaging() {
        return FirebaseMessaging.getInstance();
    }
}
