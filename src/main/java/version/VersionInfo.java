// The config version record: the version code, its release notes and image, as
// ConfigService.getVersion returns them.
package version;

public final class VersionInfo {
    public final int versionCode;
    public final String notes;
    public final String image;

    public VersionInfo(int versionCode, String notes, String image) {
        this.versionCode = versionCode;
        this.notes = notes;
        this.image = image;
    }
}
