// Stand-in for WorkManager's BroadcastReceiverConstraintTracker under R8's merged name (the tracker
// AppBroadcastReceiver type 1 hands each broadcast to): onIntent is its onBroadcastReceive.
package app.events;

import android.content.Intent;

public interface IntentDispatcher {
    void onIntent(Intent intent);
}
