/*
 * Adds a payload string to an OpenVPN profile and appends it to the parent's JSON. Its constructor
 * passes each required reference argument to m0_2.l, then hands everything but payload to
 * OpenVpnProfile, whose parameter order differs: openvpn comes ninth here but after category
 * there. The masked constructor supplies "OVPN_PROXY" as the default mode.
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

public final class OpenVpnProxyProfile extends OpenVpnProfile {
    private String payload;

    @Override
    public JsonObject createJson() {
        // The parent object already carries openvpn, proxy and dns_server; payload is added last,
        // so the result has four keys.
        JsonObject json = super.createJson();
        json.addProperty("payload", this.payload);
        return json;
    }


    public OpenVpnProxyProfile(int id, String userId, int order, String name, String description, List<String> cdns, String status, int ping, String openvpn, Auth auth, String mode, String cdnHost, String remarks, Category category, Server proxy, DnsServer dnsServer, String payload) {
        m0_2.l("userId", userId);
        m0_2.l("name", name);
        m0_2.l("cdns", cdns);
        m0_2.l("status", status);
        m0_2.l("openvpn", openvpn);
        m0_2.l("auth", auth);
        m0_2.l("mode", mode);
        m0_2.l("category", category);
        m0_2.l("proxy", proxy);
        m0_2.l("dnsServer", dnsServer);
        m0_2.l("payload", payload);
        // Arguments are reordered to match OpenVpnProfile, moving openvpn from before auth to
        // after category, while payload is kept back for this class.
        super(id, userId, order, name, description, cdns, status, ping, auth, mode, cdnHost, remarks, category, openvpn, proxy, dnsServer);

        this.payload = payload;
    }

    // Replaces the arguments flagged in mask with their default values.
    public OpenVpnProxyProfile(int id, String userId, int order, String name, String description, List cdns, String status, int ping, String openvpn, Auth auth, String mode, String cdnHost, String remarks, Category category, Server proxy, DnsServer dnsServer, String payload, int mask, DefaultConstructorMarker marker) {
        // Mode is the eleventh parameter, hence bit 0x400 (1 << 10); with mask 0x405, id and order
        // become 0 and mode becomes "OVPN_PROXY".
        this((mask & 1) != 0 ? 0 : id, userId, (mask & 4) != 0 ? 0 : order, name, description, cdns, status, ping, openvpn, auth,
                (mask & 0x400) != 0 ? "OVPN_PROXY" : mode, cdnHost, remarks, category, proxy, dnsServer, payload);
    }
}
