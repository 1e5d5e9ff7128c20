/*
 * Adds a payload string and a proxy Server to an SSL profile, appending both to the parent's JSON
 * so the result has sni, tls_version, server, dns_server, udp_ports, payload and proxy. The
 * constructor takes payload before server and proxy between server and dnsServer. It passes each
 * required reference to m0_2.l, forwards the rest to SslProfile and then stores its own two
 * fields. Both extra fields can be replaced through setters that pass the new value to m0_2.l
 * first.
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

public final class SslProxyProfile extends SslProfile {
    private String payload;
    private Server proxy;



    @Override
    public JsonObject createJson() {
        JsonObject json = super.createJson();
        json.addProperty("payload", this.payload);
        // proxy.toJson is called on the current proxy, so a value set through setProxy is what
        // appears here.
        json.add("proxy", this.proxy.toJson());
        return json;
    }

    public final String getPayload() {
        return this.payload;
    }

    public final Server getProxy() {
        return this.proxy;
    }

    public final void setPayload(String payload) {
        m0_2.l("<set-?>", payload);
        this.payload = payload;
    }

    public final void setProxy(Server proxy) {
        m0_2.l("<set-?>", proxy);
        this.proxy = proxy;
    }


    public SslProxyProfile(int id, String userId, int order, String name, String description, List<String> cdns, String status, int ping, Auth auth, String mode, String cdnHost, String remarks, Category category, String sni, String tlsVersion, String payload, Server server, Server proxy, DnsServer dnsServer, List<Integer> udpPorts) {
        m0_2.l("userId", userId);
        m0_2.l("name", name);
        m0_2.l("cdns", cdns);
        m0_2.l("status", status);
        m0_2.l("auth", auth);
        m0_2.l("mode", mode);
        m0_2.l("category", category);
        m0_2.l("sni", sni);
        m0_2.l("tlsVersion", tlsVersion);
        m0_2.l("payload", payload);
        m0_2.l("server", server);
        m0_2.l("proxy", proxy);
        m0_2.l("dnsServer", dnsServer);
        m0_2.l("udpPorts", udpPorts);
        // payload and proxy are left out because SslProfile takes neither.
        super(id, userId, order, name, description, cdns, status, ping, auth, mode, cdnHost, remarks, category, sni, tlsVersion, server, dnsServer, udpPorts);

        this.payload = payload;
        this.proxy = proxy;
    }

    // Replaces the arguments flagged in mask with their default values.
    public SslProxyProfile(int id, String userId, int order, String name, String description, List cdns, String status, int ping, Auth auth, String mode, String cdnHost, String remarks, Category category, String sni, String tlsVersion, String payload, Server server, Server proxy, DnsServer dnsServer, List udpPorts, int mask, DefaultConstructorMarker marker) {
        // Mode flag 0x200 supplies "SSL_PROXY"; with mask 0x1, only id becomes 0.
        this((mask & 1) != 0 ? 0 : id, userId, (mask & 4) != 0 ? 0 : order, name, description, cdns, status, ping, auth,
                (mask & 0x200) != 0 ? "SSL_PROXY" : mode, cdnHost, remarks, category, sni, tlsVersion, payload, server, proxy, dnsServer, udpPorts);
    }

}
