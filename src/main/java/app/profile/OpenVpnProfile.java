/*
 * Builds OpenVPN server profiles on top of ServerProfile, holding an openvpn string, a proxy
 * Server and a DnsServer and turning them into a Gson object. The main constructor hands each
 * required reference argument with its name to m0_2.l, passes the shared fields to the
 * ServerProfile constructor and only then stores its three own fields. The masked constructor
 * fills in defaults and delegates to it. Subclasses call super.createJson and add keys to the
 * object it returns.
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

public class OpenVpnProfile extends ServerProfile {
   private DnsServer dnsServer;
    private String openvpn;
    private Server proxy;

    @Override
    public JsonObject createJson() {
        // The object holds only this class's fields, not ServerProfile's: keys openvpn, proxy and
        // dns_server, with the two nested objects built by their own toJson.
        JsonObject json = new JsonObject();
        json.addProperty("openvpn", this.openvpn);
        json.add("proxy", this.proxy.toJson());
        json.add("dns_server", this.dnsServer.toJson());
        return json;
    }


    public OpenVpnProfile(int id, String userId, int order, String name, String description, List<String> cdns, String status, int ping, Auth auth, String mode, String cdnHost, String remarks, Category category, String openvpn, Server proxy, DnsServer dnsServer) {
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
        super(id, userId, order, name, description, cdns, status, ping, auth, mode, cdnHost, remarks, category);

        this.openvpn = openvpn;
        this.proxy = proxy;
        this.dnsServer = dnsServer;

    }

    // Replaces the arguments flagged in mask with their default values.
    public OpenVpnProfile(int id, String userId, int order, String name, String description, List cdns, String status, int ping, Auth auth, String mode, String cdnHost, String remarks, Category category, String openvpn, Server proxy, DnsServer dnsServer, int mask, DefaultConstructorMarker marker) {
        // Only bits 0x1 (id) and 0x4 (order) are read, each defaulting to 0, and every other
        // argument passes through unchanged; for example, mask 5 with id 9 and order 3 gives id 0
        // and order 0.
        this((mask & 1) != 0 ? 0 : id, userId, (mask & 4) != 0 ? 0 : order, name, description, cdns, status, ping, auth, mode, cdnHost, remarks, category, openvpn, proxy, dnsServer);
    }
}
