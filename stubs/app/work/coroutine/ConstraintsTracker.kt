// Stand-in for the file-level helpers of WorkManager's ConstraintTrackingWorker (work-runtime AAR)
// under the program's name: its log tag, and track = awaitConstraintsNotMet, which suspends until
// the spec's constraints stop holding and gives the stop reason. This WorkManager tracks no
// constraints, so they never stop holding and track waits until its coroutine is cancelled.
package app.work.coroutine

import kotlinx.coroutines.awaitCancellation
import work.FirebaseHelper
import work.spec.Constraints

object ConstraintsTracker {
    @JvmField
    val TAG = "WM-ConstraintTrkngWrkr"

    @JvmStatic
    suspend fun track(tracker: FirebaseHelper?, spec: Constraints?): Int = awaitCancellation()
}
