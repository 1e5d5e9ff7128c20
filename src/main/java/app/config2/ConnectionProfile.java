// The server-profile UI model (ModuleProvider.toServerModel makes one per profile): the profile's
// id, name, description, mode, status, sorter, icon and check-user URL, the subtitle (mode text)
// shown under the name, and which credentials the profile lacks.
package app.config2;

public abstract class ConnectionProfile {
    public final int id;
    public final String name;
    public final String description;
    public final String mode;
    public final String status;
    public final int sorter;
    public final String icon;
    public final String urlCheckUser;
    public final String subtitle;

    protected ConnectionProfile(int id, String name, String description, String mode, String status, int sorter,
            String icon, String urlCheckUser) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.mode = mode;
        this.status = status;
        this.sorter = sorter;
        this.icon = icon;
        this.urlCheckUser = urlCheckUser;
        this.subtitle = mode;
    }

    /** The mode and the TLS version, as the TLS models show them: "SSL_DIRECT - TLSv1.3". */
    public static String formatMode(String mode, String tlsVersion) {
        return mode + " - " + tlsVersion;
    }

    public abstract app.vpn.VpnStarter getContent();

    public abstract boolean requiresPassword();

    public abstract boolean requiresUsername();

    public abstract boolean requiresUserId();

    public String getSubtitle() {
        return subtitle;
    }

    public final String getMode() {
        return mode;
    }
}
