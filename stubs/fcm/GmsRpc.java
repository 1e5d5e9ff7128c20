// Stand-in for FirebaseMessaging's GmsRpc (its binder calls into Play services). There is no Play
// services process here, so each call completes at once on the device.
package fcm;

import android.content.Context;

import tasks.PendingTask;

import util.CommonUtils;

public final class GmsRpc {
    public GmsRpc(Context context) {
    }

    public PendingTask<Void> setRetainProxiedNotifications(boolean retain) {
        return CommonUtils.forResult(null);
    }
}
