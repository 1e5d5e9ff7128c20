// Stand-in for androidx.work.OneTimeWorkRequest.Builder under another of the program's names.
package work;

import androidx.work.ListenableWorker;

public class OneTimeRequestBuilder extends WorkRequestBuilder {
    public OneTimeRequestBuilder(Class<? extends ListenableWorker> workerClass) {
        super(workerClass);
    }
}
