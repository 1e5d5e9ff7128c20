// Stand-in for androidx.work.impl.constraints.WorkConstraintsTracker (work-runtime AAR) under the
// program's name. This WorkManager tracks no constraints, so a tracker holds nothing.
package work;

public final class FirebaseHelper {
}
