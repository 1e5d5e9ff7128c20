// The device record that registration sends: the device id, the
// user id and a description such as "Maker Model, ANDROID 15 (API 35)".
package device;

public final class DeviceInfo {
    public final String id;
    public final String userId;
    public final String description;

    public DeviceInfo(String id, String userId, String description) {
        this.id = id;
        this.userId = userId;
        this.description = description;
    }
}
