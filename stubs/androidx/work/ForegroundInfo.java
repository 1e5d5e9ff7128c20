// Stand-in for androidx.work.ForegroundInfo (work-runtime AAR): the notification a long-running
// worker shows. Only the type is used here (CoroutineWorker.getForegroundInfo's result).
package androidx.work;

public final class ForegroundInfo {}
