/*
 * Adds a proxy Server to an SSH profile; the JSON carries the SSH keys plus a proxy object. The
 * constructor takes proxy right after server, passes each required reference to m0_2.l, hands the
 * rest to SshProfile in that class's order and then stores proxy. The proxy can be swapped later
 * through setProxy, and the next createJson uses the new one.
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

public final class SshProxyProfile extends SshProfile {
    private Server proxy;



    @Override
    public JsonObject createJson() {
        // The proxy object is built by Server.toJson and added after udp_ports.
        JsonObject json = super.createJson();
        json.add("proxy", this.proxy.toJson());
        return json;
    }

    public final Server getProxy() {
        return this.proxy;
    }

    public final void setProxy(Server proxy) {
        m0_2.l("<set-?>", proxy);
        this.proxy = proxy;
    }


    public SshProxyProfile(int id, String userId, int order, String name, String description, List<String> cdns, String status, int ping, Auth auth, String mode, String cdnHost, String remarks, Category category, String payload, Server server, Server proxy, DnsServer dnsServer, List<Integer> udpPorts) {
        m0_2.l("userId", userId);
        m0_2.l("name", name);
        m0_2.l("cdns", cdns);
        m0_2.l("status", status);
        m0_2.l("auth", auth);
        m0_2.l("mode", mode);
        m0_2.l("category", category);
        m0_2.l("payload", payload);
        m0_2.l("server", server);
        m0_2.l("proxy", proxy);
        m0_2.l("dnsServer", dnsServer);
        m0_2.l("udpPorts", udpPorts);
        // proxy is left out of this argument list because SshProfile has no parameter for it.
        super(id, userId, order, name, description, cdns, status, ping, auth, mode, cdnHost, remarks, category, payload, server, dnsServer, udpPorts);

        this.proxy = proxy;
    }

    // Replaces the arguments flagged in mask with their default values.
    public SshProxyProfile(int id, String userId, int order, String name, String description, List cdns, String status, int ping, Auth auth, String mode, String cdnHost, String remarks, Category category, String payload, Server server, Server proxy, DnsServer dnsServer, List udpPorts, int mask, DefaultConstructorMarker marker) {
        // Mode flag 0x200 selects "SSH_PROXY"; mask 0x205 sets id and order to 0 and replaces
        // mode, with all other arguments passing through.
        this((mask & 1) != 0 ? 0 : id, userId, (mask & 4) != 0 ? 0 : order, name, description, cdns, status, ping, auth,
                (mask & 0x200) != 0 ? "SSH_PROXY" : mode, cdnHost, remarks, category, payload, server, proxy, dnsServer, udpPorts);
    }

}
