// Stand-in for FirebaseMessaging's ProxyNotificationPreferences.setProxyRetention: on API 29+ it
// tells Play services (fcm.GmsRpc) whether to retain proxied notifications and records the choice
// in the messaging preferences.
package support;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import concurrent.DirectExecutor;

import fcm.GmsRpc;

public final class ProxyPreferences {
    private ProxyPreferences() {
    }

    public static void setRetention(Context context, GmsRpc rpc, boolean retain) {
        if (Build.VERSION.SDK_INT < 29) {
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences("com.google.firebase.messaging", 0);
        if (prefs.contains("proxy_retention") && prefs.getBoolean("proxy_retention", false) == retain) {
            return;
        }
        rpc.setRetainProxiedNotifications(retain).addOnSuccessListener(new DirectExecutor(0),
                unused -> prefs.edit().putBoolean("proxy_retention", retain).apply());
    }
}
