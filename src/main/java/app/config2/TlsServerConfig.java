/*
 * Server profile with two shapes chosen by constructor: the first keeps the inherited subtitle and
 * supplies an EngineStarter(0) as content, the second shows ConnectionProfile.formatMode(mode,
 * tlsVersion) as subtitle and keeps the inherited status as content. tlsSettings holds whichever
 * object that shape needs, and variant, fixed at construction, tells both getters how to read it.
 */
package app.config2;

import ba.Intrinsics;

public final class TlsServerConfig extends ServerConfig {

    // 0: tlsSettings holds the content object; 1: it holds the formatted mode text
    public final int variant;
    public final Object tlsSettings;

    public TlsServerConfig(int i5, String name, String str2, String mode, String str4, int i7, String str5, String str6, String remark, String payload) {
        super(i5, name, str2, mode, str4, i7, str5, str6, remark, payload);
        this.variant = 0;
        Intrinsics.l("name", name);
        Intrinsics.l("mode", mode);
        this.tlsSettings = new app.vpn.EngineStarter(0);
    }

    @Override
    public final String getSubtitle() {
        switch (this.variant) {
            case 1:
                // Variant 1 is set only by the constructor that stores a String here, so this cast
                // matches it.
                return (String) this.tlsSettings;
            default:
                return this.subtitle;
        }
    }

    @Override
    public final app.vpn.VpnStarter getContent() {
        switch (this.variant) {
            case 0:
                return (app.vpn.VpnStarter) this.tlsSettings;
            default:
                return this.status;
        }
    }

    public TlsServerConfig(int i5, String name, String str2, String mode, String str4, int i7, String str5, String str6, String remark, String payload, String tlsVersion) {
        super(i5, name, str2, mode, str4, i7, str5, str6, remark, payload);
        this.variant = 1;
        Intrinsics.l("name", name);
        Intrinsics.l("mode", mode);
        Intrinsics.l("tlsVersion", tlsVersion);
        this.tlsSettings = ConnectionProfile.formatMode(mode, tlsVersion);
    }
}
