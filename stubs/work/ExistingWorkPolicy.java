// Stand-in for androidx.work.ExistingWorkPolicy under the program's name: its constants.
package work;

public final class ExistingWorkPolicy {
    public static final androidx.work.ExistingWorkPolicy REPLACE = androidx.work.ExistingWorkPolicy.REPLACE;
}
