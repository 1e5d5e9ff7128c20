// Stand-in for kotlinx.coroutines' internal Empty job state (active or not), as
// NotificationHelper's copied job-state constants build it. Nothing reads the flag here, so it is
// not kept.
package jobstate;

public final class BooleanResult {
    public BooleanResult(boolean isActive) {
    }
}
