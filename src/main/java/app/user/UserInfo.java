// The config version record (missing from the first commit): the version code, its release notes
// and image, as ConfigService.getVersion returns them. version.VersionInfo, which ConfigCall builds,
// is the same class under its other name.
package app.user;

public class UserInfo {
    public final int versionCode;
    public final String notes;
    public final String image;

    public UserInfo(int versionCode, String notes, String image) {
        this.versionCode = versionCode;
        this.notes = notes;
        this.image = image;
    }

}
