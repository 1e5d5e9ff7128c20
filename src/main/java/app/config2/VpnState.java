// app.config2.ConnectionProfile (the server-profile UI model) under the name its subclasses extend
// and ModuleProvider returns.
package app.config2;

public abstract class VpnState extends ConnectionProfile {
    protected VpnState(int id, String name, String description, String mode, String status, int sorter, String icon,
            String urlCheckUser) {
        super(id, name, description, mode, status, sorter, icon, urlCheckUser);
    }
}
