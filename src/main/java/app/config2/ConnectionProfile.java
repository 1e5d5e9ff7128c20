// The server-profile UI model (missing from the first commit; ModuleProvider.toServerModel makes
// one per profile): the profile's id, name, description, mode, status, sorter, icon and check-user
// URL, the subtitle (mode text) shown under the name, and which credentials the profile lacks.
// app.config2.VpnState, the name the subclasses extend, is this class; the other member names
// are those the bindings and handlers call for the same values.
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

    public abstract s4.a_2 getContent();

    public abstract boolean requiresPassword();

    public abstract boolean requiresUsername();

    public abstract boolean requiresUserId();

    public String getSubtitle() {
        return subtitle;
    }

    public final String getMode() {
        return mode;
    }

    public final String mode() {
        return mode;
    }

    public final String getModeLabel() {
        return getSubtitle();
    }

    public final String getModeName() {
        return getSubtitle();
    }

    public final boolean needsUsername() {
        return requiresUsername();
    }

    public final boolean needsPassword() {
        return requiresPassword();
    }

    public final boolean needsUuid() {
        return requiresUserId();
    }

    public final boolean isUsernameVisible() {
        return requiresUsername();
    }

    public final boolean isPasswordVisible() {
        return requiresPassword();
    }

    public final boolean isUuidVisible() {
        return requiresUserId();
    }

    public final boolean isUsernameEnabled() {
        return requiresUsername();
    }

    public final boolean isPasswordEnabled() {
        return requiresPassword();
    }

    public final boolean isUuidEnabled() {
        return requiresUserId();
    }

    /** The content object (s4.a_2) under the name ActionHandler starts the ping through. */
    public final s4.a_2 pingService() {
        return getContent();
    }
}
