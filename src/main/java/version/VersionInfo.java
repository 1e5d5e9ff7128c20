// app.user.UserInfo (the config version record) under the name ConfigCall builds it with.
package version;

public final class VersionInfo extends app.user.UserInfo {
    public VersionInfo(int versionCode, String notes, String image) {
        super(versionCode, notes, image);
    }
}
