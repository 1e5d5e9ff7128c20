// Stand-in for androidx.work.ExistingWorkPolicy under its minified name: its constants.
package c2;

public final class m_2 {
    public static final androidx.work.ExistingWorkPolicy REPLACE = androidx.work.ExistingWorkPolicy.REPLACE;
    public static final androidx.work.ExistingWorkPolicy KEEP = androidx.work.ExistingWorkPolicy.KEEP;
}
