// Stand-in for androidx.work.OneTimeWorkRequest.Builder under the program's name: withDelay is
// setBackoffCriteria with R8's folded arguments (see OneTimeWorkRequest.Builder).
package work;

import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;

import java.util.concurrent.TimeUnit;

public class WorkRequestBuilder extends OneTimeWorkRequest.Builder {
    public WorkRequestBuilder(Class<? extends ListenableWorker> workerClass) {
        super(workerClass);
    }

    public WorkRequestBuilder withDelay(TimeUnit unit) {
        setBackoffDelay(unit);
        return this;
    }

    public WorkRequest build() {
        return new WorkRequest(this);
    }
}
