// Stand-in for androidx.work.impl.model.WorkSpec (work-runtime AAR): what one request runs and
// when. Field g is initialDelay under its minified name (milliseconds), as the program writes it.
package androidx.work.impl.model;

import androidx.work.Data;

import java.util.UUID;

public class WorkSpec {
    public static final long DEFAULT_BACKOFF_DELAY_MILLIS = 30_000L;
    public static final long MIN_BACKOFF_MILLIS = 10_000L;
    public static final long MAX_BACKOFF_MILLIS = 5 * 60 * 60 * 1000L;

    public final String id = UUID.randomUUID().toString();
    public final String workerClassName;
    public Data input = Data.EMPTY;
    public long g;
    public long backoffDelayDuration = DEFAULT_BACKOFF_DELAY_MILLIS;

    public WorkSpec(String workerClassName) {
        this.workerClassName = workerClassName;
    }

    /** Exponential backoff after a retry: the delay doubles with each attempt, up to five hours. */
    public long backoffDelay(int runAttemptCount) {
        return (long) Math.min(MAX_BACKOFF_MILLIS, Math.scalb((float) backoffDelayDuration, runAttemptCount - 1));
    }

    @Override
    public String toString() {
        return "{WorkSpec: " + id + "}";
    }
}
