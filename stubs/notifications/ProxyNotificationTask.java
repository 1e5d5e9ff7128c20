// Stand-in for the task of FirebaseMessaging's ProxyNotificationInitializer
// .setEnableProxyNotification: marks proxy notifications initialized, sets or clears the
// notification delegate to Play services, then completes its task.
package notifications;

import android.app.NotificationManager;
import android.content.Context;

import tasks.TaskSource;

public final class ProxyNotificationTask implements Runnable {
    private static final String GMS = "com.google.android.gms";
    public final Context context;
    public final boolean enable;
    public final TaskSource<Void> source;

    public ProxyNotificationTask(Context context, boolean enable, TaskSource<Void> source) {
        this.context = context;
        this.enable = enable;
        this.source = source;
    }

    @Override
    public void run() {
        // FirebaseMessaging's task stops first unless Binder.getCallingUid() equals the app's uid;
        // this stub has no such check.
        try {
            context.getSharedPreferences("com.google.firebase.messaging", 0).edit()
                    .putBoolean("proxy_notification_initialized", true).apply();
            NotificationManager manager = context.getSystemService(NotificationManager.class);
            if (enable) {
                manager.setNotificationDelegate(GMS);
            } else if (GMS.equals(manager.getNotificationDelegate())) {
                manager.setNotificationDelegate(null);
            }
        } finally {
            source.trySetResult(null);
        }
    }
}
