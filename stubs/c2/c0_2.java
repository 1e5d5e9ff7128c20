// Stand-in for androidx.work.OneTimeWorkRequest.Builder under its minified name.
package c2;

import androidx.work.ListenableWorker;

public class c0_2 extends n0_2 {
    public c0_2(Class<? extends ListenableWorker> workerClass) {
        super(workerClass);
    }
}
