// Stand-in for the constants of WorkManager's UnfinishedWorkListener (work-runtime AAR) that the
// program's UnfinishedWorkRetryJob reads: its log tag and the longest retry delay.
package app.sync

object UnfinishedWorkCheck {
    const val TAG = "WM-UnfinishedWorkList"
    const val MAX_DELAY_MS = 60 * 60 * 1000L
}
