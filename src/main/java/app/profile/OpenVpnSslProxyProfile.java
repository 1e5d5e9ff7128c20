/*
 * Adds a payload to OpenVPN-over-SSL profiles, giving JSON with openvpn, proxy, dns_server, sni,
 * tls_version and payload. The constructor takes its arguments in its own order, with proxy,
 * dnsServer, payload and openvpn ahead of sni and tlsVersion. It passes each required reference to
 * m0_2.l and reorders the arguments for OpenVpnSslProfile before storing payload itself.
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

public final class OpenVpnSslProxyProfile extends OpenVpnSslProfile {
    private String payload;

    @Override
    public JsonObject createJson() {
        // payload is appended after the keys written by OpenVpnProfile and OpenVpnSslProfile.
        JsonObject json = super.createJson();
        json.addProperty("payload", this.payload);
        return json;
    }


    public OpenVpnSslProxyProfile(int id, String userId, int order, String name, String description, List<String> cdns, String status, int ping, Auth auth, String mode, String cdnHost, String remarks, Category category, Server proxy, DnsServer dnsServer, String payload, String openvpn, String sni, String tlsVersion) {
        m0_2.l("userId", userId);
        m0_2.l("name", name);
        m0_2.l("cdns", cdns);
        m0_2.l("status", status);
        m0_2.l("auth", auth);
        m0_2.l("mode", mode);
        m0_2.l("category", category);
        m0_2.l("proxy", proxy);
        m0_2.l("dnsServer", dnsServer);
        m0_2.l("payload", payload);
        m0_2.l("openvpn", openvpn);
        m0_2.l("sni", sni);
        m0_2.l("tlsVersion", tlsVersion);
        // openvpn moves ahead of proxy and dnsServer here, and payload is kept back for this
        // class.
        super(id, userId, order, name, description, cdns, status, ping, auth, mode, cdnHost, remarks, category, openvpn, proxy, dnsServer, sni, tlsVersion);

        this.payload = payload;
    }

    // Replaces the arguments flagged in mask with their default values.
    public OpenVpnSslProxyProfile(int id, String userId, int order, String name, String description, List cdns, String status, int ping, Auth auth, String mode, String cdnHost, String remarks, Category category, Server proxy, DnsServer dnsServer, String payload, String openvpn, String sni, String tlsVersion, int mask, DefaultConstructorMarker marker) {
        // Mode is the tenth parameter, so flag 0x200 replaces it with "OVPN_SSL_PROXY"; with mask
        // 0x201, id also becomes 0 while order keeps its value.
        this((mask & 1) != 0 ? 0 : id, userId, (mask & 4) != 0 ? 0 : order, name, description, cdns, status, ping, auth,
                (mask & 0x200) != 0 ? "OVPN_SSL_PROXY" : mode, cdnHost, remarks, category, proxy, dnsServer, payload, openvpn, sni, tlsVersion);
    }

}
