// Stand-in for FirebaseMessaging's AutoInit (the auto-init flag). Field names are the ones
// FirebaseInitListener uses. The flag comes from the messaging preferences ("auto_init"), else
// from the manifest meta-data "firebase_messaging_auto_init_enabled"; unset means enabled.
package messaging;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.google.firebase.messaging.FirebaseMessaging;

import events.Subscriber;

public final class AutoInitState {
    public final Object messaging;
    public final Object subscriber;
    /** Data-collection change handler; none is registered here, as no such event is published. */
    public Object eventHandler;
    public Boolean enabled;
    private boolean initialized;

    public AutoInitState(FirebaseMessaging messaging, Subscriber subscriber) {
        this.messaging = messaging;
        this.subscriber = subscriber;
    }

    public synchronized void initialize() {
        if (initialized) {
            return;
        }
        enabled = readEnabled();
        initialized = true;
    }

    public synchronized boolean isEnabled() {
        initialize();
        return enabled == null || enabled;
    }

    private Boolean readEnabled() {
        Context context = ((FirebaseMessaging) messaging).b;
        SharedPreferences prefs = context.getSharedPreferences("com.google.firebase.messaging", 0);
        if (prefs.contains("auto_init")) {
            return prefs.getBoolean("auto_init", false);
        }
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.containsKey("firebase_messaging_auto_init_enabled")) {
                return info.metaData.getBoolean("firebase_messaging_auto_init_enabled");
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return null;
    }
}
