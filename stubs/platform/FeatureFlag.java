// Stand-in for com.google.android.gms.common.Feature (an API feature with its version). Nothing
// reads a feature's name or version here, so it keeps neither.
package platform;

public final class FeatureFlag {
    public FeatureFlag(long version, String name) {
    }
}
