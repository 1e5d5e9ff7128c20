// WorkManager's log tag for ConstraintTracker (Logger.tagWithPrefix("ConstraintTracker")), under
// the name ConnectionStateObserver imports.
package tracking

const val TRACKER_TAG = "WM-ConstraintTracker"
