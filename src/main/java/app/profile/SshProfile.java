/*
 * Describes an SSH server profile: a payload string, a target Server, a DnsServer and a list of
 * UDP port numbers, serialized into a Gson object. The constructor passes each required reference
 * argument to m0_2.l, gives the shared fields to ServerProfile, then stores its four own fields.
 * Every field can later be replaced through a setter that passes the new value to m0_2.l before
 * assigning it. SshProxyProfile extends this class and adds a proxy to the same JSON.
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

public class SshProfile extends ServerProfile {
   private DnsServer dnsServer;
    private String payload;
    private Server server;
    private List<Integer> udpPorts;
    @Override
    public JsonObject createJson() {
        // Keys written are payload, server, dns_server and udp_ports; ServerProfile's fields are
        // not included.
        JsonObject json = new JsonObject();
        json.addProperty("payload", this.payload);
        json.add("server", this.server.toJson());
        json.add("dns_server", this.dnsServer.toJson());
        JsonArray udpPortsJson = new JsonArray();
        // The loop copies the list in iteration order into a JsonArray of numbers; an empty list
        // gives "udp_ports": [], and duplicates are kept, so [53, 53, 1194] stays three entries.
        Iterator<Integer> iterator = this.udpPorts.iterator();

        while(iterator.hasNext()) {
            // Unboxing to int throws NullPointerException if the list holds a null element.
            int port = iterator.next();
            udpPortsJson.add(port);
        }

        json.add("udp_ports", udpPortsJson);
        return json;
    }

    public final DnsServer getDnsServer() {
        return this.dnsServer;
    }

    public final String getPayload() {
        return this.payload;
    }

    public final Server getServer() {
        return this.server;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in the next createJson.
     */
    public final List<Integer> getUdpPorts() {
        return this.udpPorts;
    }

    public final void setDnsServer(DnsServer dnsServer) {
        m0_2.l("<set-?>", dnsServer);
        this.dnsServer = dnsServer;
    }

    public final void setPayload(String payload) {
        m0_2.l("<set-?>", payload);
        this.payload = payload;
    }

    public final void setServer(Server server) {
        m0_2.l("<set-?>", server);
        this.server = server;
    }

    /**
     * The list reference is stored as given, not copied.
     */
    public final void setUdpPorts(List<Integer> udpPorts) {
        m0_2.l("<set-?>", udpPorts);
        this.udpPorts = udpPorts;
    }



    public SshProfile(int id, String userId, int order, String name, String description, List<String> cdns, String status, int ping, Auth auth, String mode, String cdnHost, String remarks, Category category, String payload, Server server, DnsServer dnsServer, List<Integer> udpPorts) {
        m0_2.l("userId", userId);
        m0_2.l("name", name);
        m0_2.l("cdns", cdns);
        m0_2.l("status", status);
        m0_2.l("auth", auth);
        m0_2.l("mode", mode);
        m0_2.l("category", category);
        m0_2.l("payload", payload);
        m0_2.l("server", server);
        m0_2.l("dnsServer", dnsServer);
        m0_2.l("udpPorts", udpPorts);
        super(id, userId, order, name, description, cdns, status, ping, auth, mode, cdnHost, remarks, category);

        this.payload = payload;
        this.server = server;
        this.dnsServer = dnsServer;
        this.udpPorts = udpPorts;
    }

    // Replaces the arguments flagged in mask with their default values.
    public SshProfile(int id, String userId, int order, String name, String description, List cdns, String status, int ping, Auth auth, String mode, String cdnHost, String remarks, Category category, String payload, Server server, DnsServer dnsServer, List udpPorts, int mask, DefaultConstructorMarker marker) {
        // Mode is the tenth parameter, hence flag 0x200 and default "SSH_DIRECT"; bits 0x1 and 0x4
        // set id and order to 0.
        this((mask & 1) != 0 ? 0 : id, userId, (mask & 4) != 0 ? 0 : order, name, description, cdns, status, ping, auth,
                (mask & 0x200) != 0 ? "SSH_DIRECT" : mode, cdnHost, remarks, category, payload, server, dnsServer, udpPorts);
    }
}
