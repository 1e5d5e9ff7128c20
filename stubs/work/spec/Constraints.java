// Stand-in for androidx.work.impl.model.WorkSpec under the program's name: the spec whose
// constraints ConstraintTrackingWorker watches (the program logs it when they change).
package work.spec;

import androidx.work.impl.model.WorkSpec;

public class Constraints extends WorkSpec {
    public Constraints(String workerClassName) {
        super(workerClassName);
    }
}
