// Stand-in for androidx.work.WorkManager under the program's name (see androidx.work.WorkManager).
package work.manager;

import android.content.Context;

public class WorkManager extends androidx.work.WorkManager {
    protected WorkManager(Context context) {
        super(context);
    }

    public static WorkManager getInstance(Context context) {
        return (WorkManager) androidx.work.WorkManager.getInstance(context);
    }
}
