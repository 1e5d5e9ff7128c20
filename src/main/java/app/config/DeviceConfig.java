// The stored credentials as TunnelStateReceiver reads them (missing from the first commit):
// username, password and V2Ray UUID. The user repository's model.Credentials is to be this record.
package app.config;

public class DeviceConfig {
    private final String username;
    private final String password;
    private final String uuid;

    public DeviceConfig(String username, String password, String uuid) {
        this.username = username;
        this.password = password;
        this.uuid = uuid;
    }

    public final String getUsername() {
        return username;
    }

    public final String getPassword() {
        return password;
    }

    public final String getUuid() {
        return uuid;
    }
}
