/*
 * Server profile that always shows ConnectionProfile.formatMode(mode, tlsVersion) as its subtitle
 * and supplies its own EngineStarter(0) as content, in place of the inherited status.
 */
package app.config2;

import ba.Intrinsics;

public final class TlsUrlConfig extends ServerConfig {

    public final String tlsSetting;
    public final app.vpn.EngineStarter tlsState;

    public TlsUrlConfig(int i5, String name, String str2, String mode, String str4, int i7, String str5, String str6, String remark, String payload, String tlsVersion) {
        super(i5, name, str2, mode, str4, i7, str5, str6, remark, payload);
        Intrinsics.l("name", name);
        Intrinsics.l("mode", mode);
        Intrinsics.l("tlsVersion", tlsVersion);
        // Computed once here, so later getSubtitle calls return the same text without
        // reformatting.
        this.tlsSetting = ConnectionProfile.formatMode(mode, tlsVersion);
        this.tlsState = new app.vpn.EngineStarter(0);
    }

    @Override
    public final String getSubtitle() {
        return this.tlsSetting;
    }

    @Override
    public final app.vpn.VpnStarter getContent() {
        return this.tlsState;
    }
}
