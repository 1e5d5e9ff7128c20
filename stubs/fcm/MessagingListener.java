// Stand-in for a merged FirebaseMessaging success listener; kind 3 (the one MainActivity uses) is
// the one after a delegation change: it applies the proxy retention again.
package fcm;

import com.google.firebase.messaging.FirebaseMessaging;

import support.ProxyPreferences;

import tasks.OnSuccessListener;

public final class MessagingListener implements OnSuccessListener<Object> {
    public final FirebaseMessaging messaging;
    public final int kind;

    public MessagingListener(FirebaseMessaging messaging, int kind) {
        this.messaging = messaging;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        if (kind != 3) {
            throw new IllegalArgumentException("Unknown listener kind " + kind);
        }
        ProxyPreferences.setRetention(messaging.b, messaging.c, messaging.h());
    }
}
