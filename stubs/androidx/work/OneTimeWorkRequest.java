// Stand-in for androidx.work.OneTimeWorkRequest and its Builder (work-runtime AAR). The builder's
// tags and spec are public under both the names the program uses: tags/d and workSpec/c.
package androidx.work;

import androidx.work.impl.model.WorkSpec;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class OneTimeWorkRequest extends WorkRequest {
    public final Class<? extends ListenableWorker> workerClass;

    protected OneTimeWorkRequest(Builder builder) {
        super(copy(builder.workSpec));
        this.workerClass = builder.workerClass;
    }

    private static WorkSpec copy(WorkSpec source) {
        WorkSpec spec = new WorkSpec(source.workerClassName);
        spec.input = source.input;
        spec.g = source.g;
        spec.backoffDelayDuration = source.backoffDelayDuration;
        return spec;
    }

    public static class Builder {
        final Class<? extends ListenableWorker> workerClass;
        public final Set<String> tags = new LinkedHashSet<>();
        public final Set<String> d = tags;
        public final WorkSpec workSpec;
        public final WorkSpec c;

        public Builder(Class<? extends ListenableWorker> workerClass) {
            this.workerClass = workerClass;
            this.workSpec = new WorkSpec(workerClass.getName());
            this.c = workSpec;
            tags.add(workerClass.getName());
        }

        /**
         * setBackoffCriteria with R8's folded arguments: exponential backoff starting at one unit
         * (at least ten seconds), as both of the program's callers give only the unit.
         */
        protected final void setBackoffDelay(TimeUnit unit) {
            workSpec.backoffDelayDuration = Math.max(WorkSpec.MIN_BACKOFF_MILLIS,
                    Math.min(WorkSpec.MAX_BACKOFF_MILLIS, unit.toMillis(1)));
        }
    }
}
