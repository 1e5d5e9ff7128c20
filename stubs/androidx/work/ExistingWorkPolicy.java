// Stand-in for androidx.work.ExistingWorkPolicy (work-runtime AAR): what enqueueUniqueWork does
// when unfinished work with the same name exists.
package androidx.work;

public enum ExistingWorkPolicy {
    /** Cancel the existing work and enqueue the new one. */
    REPLACE,
    /** Leave the existing work and drop the new one. */
    KEEP
}
