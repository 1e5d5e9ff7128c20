// Stand-in for androidx.work.impl.WorkManagerImpl under its minified name: h = getInstance,
// d = enqueueUniqueWork (see androidx.work.WorkManager).
package d2;

import android.content.Context;

public class k0_2 extends work.manager.WorkManager {
    public k0_2(Context context) {
        super(context);
    }

    public static k0_2 h(Context context) {
        return (k0_2) androidx.work.WorkManager.getInstance(context);
    }

    public void d(String uniqueWorkName, androidx.work.ExistingWorkPolicy policy, c2.d0_2 request) {
        enqueueUniqueWork(uniqueWorkName, policy, request);
    }
}
