// Stand-in for a merged FirebaseMessaging runnable; kind 1 (the one MainActivity uses) is
// deleteToken's network-IO step: the token is dropped from the store and the task completes.
package fcm;

import com.google.firebase.messaging.FirebaseMessaging;

import tasks.TaskSource;

public final class MessagingRunnable implements Runnable {
    public final FirebaseMessaging messaging;
    public final TaskSource<Void> source;
    public final int kind;

    public MessagingRunnable(FirebaseMessaging messaging, TaskSource<Void> source, int kind) {
        this.messaging = messaging;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 1) {
            throw new IllegalArgumentException("Unknown runnable kind " + kind);
        }
        try {
            messaging.deleteStoredToken();
            source.setResult(null);
        } catch (RuntimeException e) {
            source.setException(e);
        }
    }
}
