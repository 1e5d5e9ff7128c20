/*
 * Connection profile whose credential prompts depend on its own text fields: a password is asked
 * for when payload is null or empty, a username when remark is, and a user id never.
 */
package app.config2;

import ba.Intrinsics;

public class ServerConfig extends ConnectionProfile {

    public final String remark;
    public final String payload;
    public final app.vpn.EngineStarter status;

    public ServerConfig(int i5, String name, String str2, String mode, String str4, int i7, String str5, String str6, String remark, String payload) {
        super(i5, name, str2, mode, str4, i7, str5, str6);
        Intrinsics.l("name", name);
        Intrinsics.l("mode", mode);
        this.remark = remark;
        this.payload = payload;
        // Each instance gets its own EngineStarter(1), returned by getContent unless a subclass
        // overrides it.
        this.status = new app.vpn.EngineStarter(1);
    }

    @Override
    public app.vpn.VpnStarter getContent() {
        return this.status;
    }

    @Override
    public final boolean requiresPassword() {
        CharSequence charSequence = this.payload;
        // Empty and null count alike.
        return charSequence == null || charSequence.length() == 0;
    }

    @Override
    public final boolean requiresUsername() {
        CharSequence charSequence = this.remark;
        return charSequence == null || charSequence.length() == 0;
    }

    @Override
    public final boolean requiresUserId() {
        return false;
    }
}
