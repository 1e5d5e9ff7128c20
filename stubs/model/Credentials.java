// app.config.DeviceConfig (the stored credentials) under the name ConfigViewModel reads them by;
// the user repository makes this class, so it is both.
package model;

public final class Credentials extends app.config.DeviceConfig {
    public Credentials(String username, String password, String uuid) {
        super(username, password, uuid);
    }
}
