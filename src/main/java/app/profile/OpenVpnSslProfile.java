/*
 * Extends OpenVPN profiles with an SNI host and a TLS version, both added to the parent's JSON;
 * OpenVpnSslProxyProfile builds on this class. Construction follows the parent's sequence: each
 * required reference argument goes to m0_2.l, the parent constructor stores the OpenVPN fields,
 * then sni and tlsVersion are set. Only tlsVersion can be changed afterwards, through a setter
 * that also passes the new value to m0_2.l first.
 */
package app.profile;

import ba.m0_2;

import java.util.List;

import app.config.Category;
import com.google.gson.JsonObject;
import config.Auth;
import config.DnsServer;
import config.Server;
import kotlin.jvm.internal.DefaultConstructorMarker;

public class OpenVpnSslProfile extends OpenVpnProfile {
    private String sni;
    private String tlsVersion;

    @Override
    public JsonObject createJson() {
        // Resulting keys are openvpn, proxy and dns_server from the parent, then sni and
        // tls_version.
        JsonObject json = super.createJson();
        json.addProperty("sni", this.sni);
        json.addProperty("tls_version", this.tlsVersion);
        return json;
    }

    public final String getTlsVersion() {
        return this.tlsVersion;
    }

    /**
     * A value set here after construction is the one the next createJson writes as tls_version.
     */
    public final void setTlsVersion(String tlsVersion) {
        m0_2.l("<set-?>", tlsVersion);
        this.tlsVersion = tlsVersion;
    }

    public OpenVpnSslProfile(int id, String userId, int order, String name, String description, List<String> cdns, String status, int ping, Auth auth, String mode, String cdnHost, String remarks, Category category, String openvpn, Server proxy, DnsServer dnsServer, String sni, String tlsVersion) {
        m0_2.l("userId", userId);
        m0_2.l("name", name);
        m0_2.l("cdns", cdns);
        m0_2.l("status", status);
        m0_2.l("auth", auth);
        m0_2.l("mode", mode);
        m0_2.l("category", category);
        m0_2.l("openvpn", openvpn);
        m0_2.l("proxy", proxy);
        m0_2.l("dnsServer", dnsServer);
        m0_2.l("sni", sni);
        m0_2.l("tlsVersion", tlsVersion);
        super(id, userId, order, name, description, cdns, status, ping, auth, mode, cdnHost, remarks, category, openvpn, proxy, dnsServer);

        this.sni = sni;
        this.tlsVersion = tlsVersion;
    }

    // Replaces the arguments flagged in mask with their default values.
    public OpenVpnSslProfile(int id, String userId, int order, String name, String description, List cdns, String status, int ping, Auth auth, String mode, String cdnHost, String remarks, Category category, String openvpn, Server proxy, DnsServer dnsServer, String sni, String tlsVersion, int mask, DefaultConstructorMarker marker) {
        // Mode is the tenth parameter, so its flag is 0x200; only that bit and 0x1, 0x4 are
        // consulted. For example, mask 0x200 with mode "X" yields mode "OVPN_SSL" and keeps id and
        // order.
        this((mask & 1) != 0 ? 0 : id, userId, (mask & 4) != 0 ? 0 : order, name, description, cdns, status, ping, auth,
                (mask & 0x200) != 0 ? "OVPN_SSL" : mode, cdnHost, remarks, category, openvpn, proxy, dnsServer, sni, tlsVersion);
    }

}
