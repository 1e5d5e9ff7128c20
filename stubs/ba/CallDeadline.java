// Stand-in for io.grpc.Deadline under an invented name (its constructor is private, so this holds
// one); SYSTEM_TIME is the system ticker.
package ba;

import app.time.TimeSource;
import io.grpc.Deadline;
import java.util.concurrent.TimeUnit;

public final class CallDeadline {
    public static final TimeSource SYSTEM_TIME = new TimeSource(Deadline.getSystemTicker());

    public final Deadline deadline;

    /** A deadline this many nanoseconds from now on the system ticker. */
    public CallDeadline(long nanos) {
        this(Deadline.after(nanos, TimeUnit.NANOSECONDS));
    }

    public CallDeadline(Deadline deadline) {
        this.deadline = deadline;
    }
}
