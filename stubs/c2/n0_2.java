// Stand-in for androidx.work.WorkRequest.Builder under its minified name: b = setBackoffCriteria
// with R8's folded arguments (see OneTimeWorkRequest.Builder), a() = build().
package c2;

import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;

import java.util.concurrent.TimeUnit;

public abstract class n0_2 extends OneTimeWorkRequest.Builder {
    protected n0_2(Class<? extends ListenableWorker> workerClass) {
        super(workerClass);
    }

    public n0_2 b(TimeUnit unit) {
        setBackoffDelay(unit);
        return this;
    }

    public d0_2 a() {
        return new d0_2(this);
    }
}
