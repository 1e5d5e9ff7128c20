/*
 * Builds an intent that opens the system APN settings screen in a new task, shown as a
 * sub-setting.
 */
package app.handlers;

import android.content.Intent;
import android.os.Build;
import android.telephony.SubscriptionManager;

public final class ApnSettingsIntent extends Intent {
    public ApnSettingsIntent() {
        super("android.settings.APN_SETTINGS");
        // 268435456 = FLAG_ACTIVITY_NEW_TASK
        setFlags(268435456);
        putExtra(":settings:show_fragment_as_subsetting", true);
        // getDefaultDataSubscriptionId exists only from API 24, so older devices get no sub_id
        // extra.
        if (Build.VERSION.SDK_INT >= 24) {
            putExtra("sub_id", SubscriptionManager.getDefaultDataSubscriptionId());
        }
    }
}
