// Stand-in for com.google.android.gms.common.Feature (an API feature with its version).
package platform;

public final class FeatureFlag {
    public final long version;
    public final String name;

    public FeatureFlag(long version, String name) {
        this.version = version;
        this.name = name;
    }
}
