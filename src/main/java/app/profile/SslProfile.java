/*
 * Describes an SSL server profile with an SNI host, a TLS version, a target Server, a DnsServer
 * and a UDP port list, written to a Gson object by createJson. The constructor passes each
 * required reference argument to m0_2.l, sends the shared fields to ServerProfile and then stores
 * its five own fields. Only tlsVersion has a setter here. SslProxyProfile extends the class and
 * adds payload and proxy to its JSON.
 */
package app.profile;

import ba.m0_2;

import java.util.Iterator;
import java.util.List;

import app.config.Category;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import config.Auth;
import config.DnsServer;
import config.Server;
import kotlin.jvm.internal.DefaultConstructorMarker;

public class SslProfile extends ServerProfile {
    private DnsServer dnsServer;
    private String sni;
    private Server server;
    private String tlsVersion;
    private List<Integer> udpPorts;

    @Override
    public JsonObject createJson() {
        // Keys are written in this order: sni, tls_version, server, dns_server, udp_ports.
        JsonObject json = new JsonObject();
        json.addProperty("sni", this.sni);
        json.addProperty("tls_version", this.tlsVersion);
        json.add("server", this.server.toJson());
        json.add("dns_server", this.dnsServer.toJson());
        JsonArray udpPortsJson = new JsonArray();
        // Each port is unboxed and added as a JSON number in list order; a null element would
        // throw NullPointerException on unboxing, and an empty list gives an empty array.
        Iterator<Integer> iterator = this.udpPorts.iterator();

        while(iterator.hasNext()) {
            int port = iterator.next();
            udpPortsJson.add(port);
        }

        json.add("udp_ports", udpPortsJson);
        return json;
    }


    public final String getTlsVersion() {
        return this.tlsVersion;
    }

    /**
     * The new value goes to m0_2.l before it replaces the field, and the next createJson uses it.
     */
    public final void setTlsVersion(String tlsVersion) {
        m0_2.l("<set-?>", tlsVersion);
        this.tlsVersion = tlsVersion;
    }



    public SslProfile(int id, String userId, int order, String name, String description, List<String> cdns, String status, int ping, Auth auth, String mode, String cdnHost, String remarks, Category category, String sni, String tlsVersion, Server server, DnsServer dnsServer, List<Integer> udpPorts) {
        m0_2.l("userId", userId);
        m0_2.l("name", name);
        m0_2.l("cdns", cdns);
        m0_2.l("status", status);
        m0_2.l("auth", auth);
        m0_2.l("mode", mode);
        m0_2.l("category", category);
        m0_2.l("sni", sni);
        m0_2.l("tlsVersion", tlsVersion);
        m0_2.l("server", server);
        m0_2.l("dnsServer", dnsServer);
        m0_2.l("udpPorts", udpPorts);
        super(id, userId, order, name, description, cdns, status, ping, auth, mode, cdnHost, remarks, category);

        this.sni = sni;
        this.tlsVersion = tlsVersion;
        this.server = server;
        this.dnsServer = dnsServer;
        this.udpPorts = udpPorts;
    }

    // Replaces the arguments flagged in mask with their default values.
    public SslProfile(int id, String userId, int order, String name, String description, List cdns, String status, int ping, Auth auth, String mode, String cdnHost, String remarks, Category category, String sni, String tlsVersion, Server server, DnsServer dnsServer, List udpPorts, int mask, DefaultConstructorMarker marker) {
        // Mode is the tenth parameter, so 0x200 brings in "SSL_DIRECT"; for example, mask 0x204
        // keeps id, sets order to 0 and sets mode to "SSL_DIRECT".
        this((mask & 1) != 0 ? 0 : id, userId, (mask & 4) != 0 ? 0 : order, name, description, cdns, status, ping, auth,
                (mask & 0x200) != 0 ? "SSL_DIRECT" : mode, cdnHost, remarks, category, sni, tlsVersion, server, dnsServer, udpPorts);
    }

}
