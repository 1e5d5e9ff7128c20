// Stand-in for kotlinx.coroutines' internal Empty job state (active or not), as
// NotificationHelper's copied job-state constants build it.
package jobstate;

public final class BooleanResult {
    public final boolean isActive;

    public BooleanResult(boolean isActive) {
        this.isActive = isActive;
    }
}
