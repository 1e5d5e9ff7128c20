/*
 * Turns a profile JSON string into one of eight ServerProfile subclasses, chosen by its "mode"
 * value. create parses the text once and reads the mode. Each switch branch then reads the fields
 * every profile shares (id, user_id, category_id, name, description, cdns, status, sorter, auth,
 * url_check_user, icon, category) plus the fields its mode needs, and passes them to that
 * subclass's constructor. Nested parts such as auth, server, proxy, dns_server and category are
 * turned back into strings and handed to their own companion's fromJson. formatCdns and
 * formatUdpPorts turn the cdns and udp_ports arrays into plain lists for those constructors.
 */
package app.profile;

import ba.m0_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.config.Category;
import config.Auth;
import config.DnsServer;
import config.Server;
import json.JsonStrings;
import n8.n_2;
import n8.o_2;
import n8.p_2;
import n8.s_2;
import oa.j_2;
import util.JsonFields;

public final class ProfileParser {

    /**
     * The constructor is private, so this is the only instance; the class keeps no fields, so
     * every caller can share it.
     */
    public static final ProfileParser INSTANCE = new ProfileParser();

    private ProfileParser() {
    }

    /**
     * Walks the cdns array in iteration order and stores each element's h() value, so the list has
     * one entry per element and keeps its order; for example, an array of three elements gives a
     * three-entry list.
     */
    public final List<String> formatCdns(o_2 cdns) {
        // The constructor argument only sets the starting capacity from j_2.M; the list still
        // starts empty and grows by one entry per element in the loop.
        ArrayList arrayList = new ArrayList(j_2.M(cdns));
        Iterator it = cdns.iterator();
        while (it.hasNext()) {
            arrayList.add(((p_2) it.next()).h());
        }
        return arrayList;
    }

    /**
     * Same walk as formatCdns, but each element's c() int is boxed with Integer.valueOf; elements
     * whose c() values are 53 and 443 give [53, 443] in that order.
     */
    public final List<Integer> formatUdpPorts(o_2 udpPorts) {
        ArrayList arrayList = new ArrayList(j_2.M(udpPorts));
        Iterator it = udpPorts.iterator();
        while (it.hasNext()) {
            arrayList.add(Integer.valueOf(((p_2) it.next()).c()));
        }
        return arrayList;
    }

    /**
     * Parses str once and dispatches on the exact, case-sensitive mode string, so "ssh_direct" in
     * lower case is rejected. Each case returns its own profile, so the throw after the switch
     * runs only for a mode that none of the eight cases names. There is no try/catch, so any
     * exception from parsing or from a nested fromJson reaches the caller unchanged.
     */
    public final ServerProfile create(String str) {
        m0_2.l("content", str);
        s_2 jsonObject = (s_2) new n_2().b(s_2.class, str);
        String asString = jsonObject.q("mode").h();
        // A switch on a null String throws NullPointerException, so a null mode value is turned
        // here into the same IllegalArgumentException used for unknown modes.
        if (asString == null) {
            throw new IllegalArgumentException("Config mode is invalid");
        }
        // The trailing mask and marker let each constructor fill in its default mode.
        switch (asString) {
            // SSH_DIRECT needs payload, server, dns_server and udp_ports besides the shared
            // fields; it reads no proxy, sni or tls_version.
            case "SSH_DIRECT": {
                int id = jsonObject.q("id").c();
                String userId = JsonFields.requireString(jsonObject, "user_id", "getAsString(...)");
                int categoryId = jsonObject.q("category_id").c();
                String name = JsonFields.requireString(jsonObject, "name", "getAsString(...)");
                // description is optional: when the lookup gives null, the profile gets a null
                // description instead of failing, and url_check_user below follows the same rule.
                p_2 descriptionElement = jsonObject.q("description");
                String description = descriptionElement != null ? JsonStrings.asNullableString(descriptionElement) : null;
                // A missing "cdns" key is replaced with a new o_2 instead of being dereferenced,
                // so a profile without CDNs still reaches formatCdns; every branch uses this
                // guard.
                p_2 cdnsElement = jsonObject.q("cdns");
                List<String> cdns = formatCdns(cdnsElement != null ? cdnsElement.d() : new o_2());
                String status = JsonFields.requireString(jsonObject, "status", "getAsString(...)");
                int sorter = jsonObject.q("sorter").c();
                Auth.Companion authCompanion = Auth.Companion;
                // auth is turned back into a string because Auth.Companion.fromJson takes text,
                // not the parsed element; g() is applied first here, while server, proxy,
                // dns_server and category are turned into strings straight from their lookups.
                String authJson = jsonObject.q("auth").g().toString();
                m0_2.k("toString(...)", authJson);
                Auth auth = authCompanion.fromJson(authJson);
                p_2 urlCheckUserElement = jsonObject.q("url_check_user");
                String urlCheckUser = urlCheckUserElement != null ? JsonStrings.asNullableString(urlCheckUserElement) : null;
                // icon has no fallback key and is stored exactly as asNullableString returns it,
                // null included.
                String icon = JsonStrings.asNullableString(jsonObject.q("icon"));
                // payload prefers the top-level "payload" key; only when that gives null is it
                // read from "payload" inside the "config_payload" object, so
                // {"config_payload":{"payload":"X"}} gives "X" for both the flat and the nested
                // layout.
                String payload = JsonStrings.asNullableString(jsonObject.q("payload"));
                if (payload == null) {
                    payload = jsonObject.q("config_payload").g().q("payload").h();
                }
                m0_2.i(payload);
                Server.Companion serverCompanion = Server.Companion;
                String serverJson = jsonObject.q("server").toString();
                m0_2.k("toString(...)", serverJson);
                Server server = serverCompanion.fromJson(serverJson);
                DnsServer.Companion dnsServerCompanion = DnsServer.Companion;
                String dnsServerJson = jsonObject.q("dns_server").toString();
                m0_2.k("toString(...)", dnsServerJson);
                DnsServer dnsServer = dnsServerCompanion.fromJson(dnsServerJson);
                // udp_ports has no replacement array, unlike cdns, so whatever the key's lookup
                // gives is passed straight to formatUdpPorts.
                List<Integer> udpPorts = formatUdpPorts(jsonObject.q("udp_ports").d());
                Category.Companion categoryCompanion = Category.Companion;
                String categoryJson = jsonObject.q("category").toString();
                m0_2.k("toString(...)", categoryJson);
                Category category = categoryCompanion.fromJson(categoryJson);
                // The shared arguments come first, in the same order as ServerProfile's
                // constructor, with null in the mode slot; payload, server, dnsServer and udpPorts
                // follow.
                return new SshProfile(id, userId, categoryId, name, description, cdns, status, sorter, auth, null, urlCheckUser, icon, category, payload, server, dnsServer, udpPorts, 512, null);
            }
            // V2RAY reads a v2ray config text instead of a payload and builds no server, proxy,
            // dns_server or udp_ports.
            case "V2RAY": {
                int id = jsonObject.q("id").c();
                String userId = JsonFields.requireString(jsonObject, "user_id", "getAsString(...)");
                int categoryId = jsonObject.q("category_id").c();
                String name = JsonFields.requireString(jsonObject, "name", "getAsString(...)");
                p_2 descriptionElement = jsonObject.q("description");
                String description = descriptionElement != null ? JsonStrings.asNullableString(descriptionElement) : null;
                p_2 cdnsElement = jsonObject.q("cdns");
                List<String> cdns = formatCdns(cdnsElement != null ? cdnsElement.d() : new o_2());
                String status = JsonFields.requireString(jsonObject, "status", "getAsString(...)");
                int sorter = jsonObject.q("sorter").c();
                p_2 v2rayElement = jsonObject.q("v2ray");
                String v2ray;
                // The assignment inside the condition runs only when the "v2ray" element exists.
                // "config_v2ray" is read both when that element is null and when asNullableString
                // gives null for it, so either way v2ray ends up holding the fallback value.
                if (v2rayElement == null || (v2ray = JsonStrings.asNullableString(v2rayElement)) == null) {
                    v2ray = jsonObject.q("config_v2ray").h();
                }
                m0_2.i(v2ray);
                Auth.Companion authCompanion = Auth.Companion;
                String authJson = jsonObject.q("auth").g().toString();
                m0_2.k("toString(...)", authJson);
                Auth auth = authCompanion.fromJson(authJson);
                p_2 urlCheckUserElement = jsonObject.q("url_check_user");
                String urlCheckUser = urlCheckUserElement != null ? JsonStrings.asNullableString(urlCheckUserElement) : null;
                String icon = JsonStrings.asNullableString(jsonObject.q("icon"));
                Category.Companion categoryCompanion = Category.Companion;
                String categoryJson = jsonObject.q("category").toString();
                m0_2.k("toString(...)", categoryJson);
                Category category = categoryCompanion.fromJson(categoryJson);
                // V2rayProfile takes the v2ray text between sorter and auth, so its argument order
                // differs from the SSH and SSL constructors, where auth directly follows sorter.
                return new V2rayProfile(id, userId, categoryId, name, description, cdns, status, sorter, v2ray, auth, null, urlCheckUser, icon, category, 1024, null);
            }
            // SSL_PROXY reads the most fields of any branch: payload, server, proxy, dns_server,
            // udp_ports, sni and tls_version.
            case "SSL_PROXY": {
                int id = jsonObject.q("id").c();
                String userId = JsonFields.requireString(jsonObject, "user_id", "getAsString(...)");
                int categoryId = jsonObject.q("category_id").c();
                String name = JsonFields.requireString(jsonObject, "name", "getAsString(...)");
                p_2 descriptionElement = jsonObject.q("description");
                String description = descriptionElement != null ? JsonStrings.asNullableString(descriptionElement) : null;
                p_2 cdnsElement = jsonObject.q("cdns");
                List<String> cdns = formatCdns(cdnsElement != null ? cdnsElement.d() : new o_2());
                String status = JsonFields.requireString(jsonObject, "status", "getAsString(...)");
                int sorter = jsonObject.q("sorter").c();
                Auth.Companion authCompanion = Auth.Companion;
                String authJson = jsonObject.q("auth").g().toString();
                m0_2.k("toString(...)", authJson);
                Auth auth = authCompanion.fromJson(authJson);
                p_2 urlCheckUserElement = jsonObject.q("url_check_user");
                String urlCheckUser = urlCheckUserElement != null ? JsonStrings.asNullableString(urlCheckUserElement) : null;
                String icon = JsonStrings.asNullableString(jsonObject.q("icon"));
                String payload = JsonStrings.asNullableString(jsonObject.q("payload"));
                if (payload == null) {
                    payload = jsonObject.q("config_payload").g().q("payload").h();
                }
                m0_2.i(payload);
                Server.Companion serverCompanion = Server.Companion;
                String serverJson = jsonObject.q("server").toString();
                m0_2.k("toString(...)", serverJson);
                Server server = serverCompanion.fromJson(serverJson);
                // proxy reuses the Server companion already fetched for server, so both endpoints
                // are parsed with the same Server shape.
                String proxyJson = jsonObject.q("proxy").toString();
                m0_2.k("toString(...)", proxyJson);
                Server proxy = serverCompanion.fromJson(proxyJson);
                DnsServer.Companion dnsServerCompanion = DnsServer.Companion;
                String dnsServerJson = jsonObject.q("dns_server").toString();
                m0_2.k("toString(...)", dnsServerJson);
                DnsServer dnsServer = dnsServerCompanion.fromJson(dnsServerJson);
                List<Integer> udpPorts = formatUdpPorts(jsonObject.q("udp_ports").d());
                Category.Companion categoryCompanion = Category.Companion;
                String categoryJson = jsonObject.q("category").toString();
                m0_2.k("toString(...)", categoryJson);
                Category category = categoryCompanion.fromJson(categoryJson);
                // sni follows the payload rule: the top-level "sni" comes first, then the "sni"
                // inside "config_payload" when that gives null.
                String sni = JsonStrings.asNullableString(jsonObject.q("sni"));
                if (sni == null) {
                    sni = jsonObject.q("config_payload").g().q("sni").h();
                }
                m0_2.i(sni);
                // tls_version has no fallback into config_payload, unlike sni and payload, so it
                // is read only from the top level.
                String tlsVersion = jsonObject.q("tls_version").h();
                m0_2.k("getAsString(...)", tlsVersion);
                // After category the constructor takes sni, tlsVersion, payload, server, proxy,
                // dnsServer and udpPorts, in that order.
                return new SslProxyProfile(id, userId, categoryId, name, description, cdns, status, sorter, auth, null, urlCheckUser, icon, category, sni, tlsVersion, payload, server, proxy, dnsServer, udpPorts, 512, null);
            }
            // SSL_DIRECT reads the same fields as SSL_PROXY except payload and proxy.
            case "SSL_DIRECT": {
                int id = jsonObject.q("id").c();
                String userId = JsonFields.requireString(jsonObject, "user_id", "getAsString(...)");
                int categoryId = jsonObject.q("category_id").c();
                String name = JsonFields.requireString(jsonObject, "name", "getAsString(...)");
                p_2 descriptionElement = jsonObject.q("description");
                String description = descriptionElement != null ? JsonStrings.asNullableString(descriptionElement) : null;
                p_2 cdnsElement = jsonObject.q("cdns");
                List<String> cdns = formatCdns(cdnsElement != null ? cdnsElement.d() : new o_2());
                String status = JsonFields.requireString(jsonObject, "status", "getAsString(...)");
                int sorter = jsonObject.q("sorter").c();
                Auth.Companion authCompanion = Auth.Companion;
                String authJson = jsonObject.q("auth").g().toString();
                m0_2.k("toString(...)", authJson);
                Auth auth = authCompanion.fromJson(authJson);
                p_2 urlCheckUserElement = jsonObject.q("url_check_user");
                String urlCheckUser = urlCheckUserElement != null ? JsonStrings.asNullableString(urlCheckUserElement) : null;
                String icon = JsonStrings.asNullableString(jsonObject.q("icon"));
                Server.Companion serverCompanion = Server.Companion;
                String serverJson = jsonObject.q("server").toString();
                m0_2.k("toString(...)", serverJson);
                Server server = serverCompanion.fromJson(serverJson);
                DnsServer.Companion dnsServerCompanion = DnsServer.Companion;
                String dnsServerJson = jsonObject.q("dns_server").toString();
                m0_2.k("toString(...)", dnsServerJson);
                DnsServer dnsServer = dnsServerCompanion.fromJson(dnsServerJson);
                List<Integer> udpPorts = formatUdpPorts(jsonObject.q("udp_ports").d());
                Category.Companion categoryCompanion = Category.Companion;
                String categoryJson = jsonObject.q("category").toString();
                m0_2.k("toString(...)", categoryJson);
                Category category = categoryCompanion.fromJson(categoryJson);
                String sni = JsonStrings.asNullableString(jsonObject.q("sni"));
                if (sni == null) {
                    sni = jsonObject.q("config_payload").g().q("sni").h();
                }
                m0_2.i(sni);
                String tlsVersion = jsonObject.q("tls_version").h();
                m0_2.k("getAsString(...)", tlsVersion);
                // Same layout as SslProxyProfile without the payload and proxy arguments: sni,
                // tlsVersion, server, dnsServer, udpPorts.
                return new SslProfile(id, userId, categoryId, name, description, cdns, status, sorter, auth, null, urlCheckUser, icon, category, sni, tlsVersion, server, dnsServer, udpPorts, 512, null);
            }
            // SSH_PROXY reads what SSH_DIRECT reads, plus a proxy Server parsed with the same
            // companion as server.
            case "SSH_PROXY": {
                int id = jsonObject.q("id").c();
                String userId = JsonFields.requireString(jsonObject, "user_id", "getAsString(...)");
                int categoryId = jsonObject.q("category_id").c();
                String name = JsonFields.requireString(jsonObject, "name", "getAsString(...)");
                p_2 descriptionElement = jsonObject.q("description");
                String description = descriptionElement != null ? JsonStrings.asNullableString(descriptionElement) : null;
                p_2 cdnsElement = jsonObject.q("cdns");
                List<String> cdns = formatCdns(cdnsElement != null ? cdnsElement.d() : new o_2());
                String status = JsonFields.requireString(jsonObject, "status", "getAsString(...)");
                int sorter = jsonObject.q("sorter").c();
                Auth.Companion authCompanion = Auth.Companion;
                String authJson = jsonObject.q("auth").g().toString();
                m0_2.k("toString(...)", authJson);
                Auth auth = authCompanion.fromJson(authJson);
                p_2 urlCheckUserElement = jsonObject.q("url_check_user");
                String urlCheckUser = urlCheckUserElement != null ? JsonStrings.asNullableString(urlCheckUserElement) : null;
                String icon = JsonStrings.asNullableString(jsonObject.q("icon"));
                String payload = JsonStrings.asNullableString(jsonObject.q("payload"));
                if (payload == null) {
                    payload = jsonObject.q("config_payload").g().q("payload").h();
                }
                m0_2.i(payload);
                Server.Companion serverCompanion = Server.Companion;
                String serverJson = jsonObject.q("server").toString();
                m0_2.k("toString(...)", serverJson);
                Server server = serverCompanion.fromJson(serverJson);
                String proxyJson = jsonObject.q("proxy").toString();
                m0_2.k("toString(...)", proxyJson);
                Server proxy = serverCompanion.fromJson(proxyJson);
                DnsServer.Companion dnsServerCompanion = DnsServer.Companion;
                String dnsServerJson = jsonObject.q("dns_server").toString();
                m0_2.k("toString(...)", dnsServerJson);
                DnsServer dnsServer = dnsServerCompanion.fromJson(dnsServerJson);
                List<Integer> udpPorts = formatUdpPorts(jsonObject.q("udp_ports").d());
                Category.Companion categoryCompanion = Category.Companion;
                String categoryJson = jsonObject.q("category").toString();
                m0_2.k("toString(...)", categoryJson);
                Category category = categoryCompanion.fromJson(categoryJson);
                // The proxy argument sits between server and dnsServer, matching the
                // SslProxyProfile layout for those three.
                return new SshProxyProfile(id, userId, categoryId, name, description, cdns, status, sorter, auth, null, urlCheckUser, icon, category, payload, server, proxy, dnsServer, udpPorts, 512, null);
            }
            // The three OpenVPN modes read the openvpn text and build a proxy but no server or
            // udp_ports; this one also needs payload, sni and tls_version.
            case "OVPN_SSL_PROXY": {
                int id = jsonObject.q("id").c();
                String userId = JsonFields.requireString(jsonObject, "user_id", "getAsString(...)");
                int categoryId = jsonObject.q("category_id").c();
                String name = JsonFields.requireString(jsonObject, "name", "getAsString(...)");
                p_2 descriptionElement = jsonObject.q("description");
                String description = descriptionElement != null ? JsonStrings.asNullableString(descriptionElement) : null;
                p_2 cdnsElement = jsonObject.q("cdns");
                List<String> cdns = formatCdns(cdnsElement != null ? cdnsElement.d() : new o_2());
                String status = JsonFields.requireString(jsonObject, "status", "getAsString(...)");
                int sorter = jsonObject.q("sorter").c();
                // The top-level "openvpn" text is used when present; "config_openvpn" is read only
                // when asNullableString gives null for it.
                String openVpn = JsonStrings.asNullableString(jsonObject.q("openvpn"));
                if (openVpn == null) {
                    openVpn = jsonObject.q("config_openvpn").h();
                }
                m0_2.i(openVpn);
                Auth.Companion authCompanion = Auth.Companion;
                String authJson = jsonObject.q("auth").g().toString();
                m0_2.k("toString(...)", authJson);
                Auth auth = authCompanion.fromJson(authJson);
                p_2 urlCheckUserElement = jsonObject.q("url_check_user");
                String urlCheckUser = urlCheckUserElement != null ? JsonStrings.asNullableString(urlCheckUserElement) : null;
                String icon = JsonStrings.asNullableString(jsonObject.q("icon"));
                Server.Companion serverCompanion = Server.Companion;
                String proxyJson = jsonObject.q("proxy").toString();
                m0_2.k("toString(...)", proxyJson);
                Server proxy = serverCompanion.fromJson(proxyJson);
                DnsServer.Companion dnsServerCompanion = DnsServer.Companion;
                String dnsServerJson = jsonObject.q("dns_server").toString();
                m0_2.k("toString(...)", dnsServerJson);
                DnsServer dnsServer = dnsServerCompanion.fromJson(dnsServerJson);
                Category.Companion categoryCompanion = Category.Companion;
                String categoryJson = jsonObject.q("category").toString();
                m0_2.k("toString(...)", categoryJson);
                Category category = categoryCompanion.fromJson(categoryJson);
                // payload and sni are read after category here, but they use the same two-level
                // fallbacks as in the other branches.
                String payload = JsonStrings.asNullableString(jsonObject.q("payload"));
                if (payload == null) {
                    payload = jsonObject.q("config_payload").g().q("payload").h();
                }
                m0_2.i(payload);
                String sni = JsonStrings.asNullableString(jsonObject.q("sni"));
                if (sni == null) {
                    sni = jsonObject.q("config_payload").g().q("sni").h();
                }
                m0_2.i(sni);
                String tlsVersion = jsonObject.q("tls_version").h();
                m0_2.k("getAsString(...)", tlsVersion);
                // OpenVpnSslProxyProfile takes proxy and dnsServer before payload, openVpn, sni
                // and tlsVersion, an order unlike the SSL constructors.
                return new OpenVpnSslProxyProfile(id, userId, categoryId, name, description, cdns, status, sorter, auth, null, urlCheckUser, icon, category, proxy, dnsServer, payload, openVpn, sni, tlsVersion, 512, null);
            }
            // OVPN_SSL reads the same fields as OVPN_SSL_PROXY except payload.
            case "OVPN_SSL": {
                int id = jsonObject.q("id").c();
                String userId = JsonFields.requireString(jsonObject, "user_id", "getAsString(...)");
                int categoryId = jsonObject.q("category_id").c();
                String name = JsonFields.requireString(jsonObject, "name", "getAsString(...)");
                p_2 descriptionElement = jsonObject.q("description");
                String description = descriptionElement != null ? JsonStrings.asNullableString(descriptionElement) : null;
                p_2 cdnsElement = jsonObject.q("cdns");
                List<String> cdns = formatCdns(cdnsElement != null ? cdnsElement.d() : new o_2());
                String status = JsonFields.requireString(jsonObject, "status", "getAsString(...)");
                int sorter = jsonObject.q("sorter").c();
                String openVpn = JsonStrings.asNullableString(jsonObject.q("openvpn"));
                if (openVpn == null) {
                    openVpn = jsonObject.q("config_openvpn").h();
                }
                m0_2.i(openVpn);
                Auth.Companion authCompanion = Auth.Companion;
                String authJson = jsonObject.q("auth").g().toString();
                m0_2.k("toString(...)", authJson);
                Auth auth = authCompanion.fromJson(authJson);
                p_2 urlCheckUserElement = jsonObject.q("url_check_user");
                String urlCheckUser = urlCheckUserElement != null ? JsonStrings.asNullableString(urlCheckUserElement) : null;
                String icon = JsonStrings.asNullableString(jsonObject.q("icon"));
                Server.Companion serverCompanion = Server.Companion;
                String proxyJson = jsonObject.q("proxy").toString();
                m0_2.k("toString(...)", proxyJson);
                Server proxy = serverCompanion.fromJson(proxyJson);
                DnsServer.Companion dnsServerCompanion = DnsServer.Companion;
                String dnsServerJson = jsonObject.q("dns_server").toString();
                m0_2.k("toString(...)", dnsServerJson);
                DnsServer dnsServer = dnsServerCompanion.fromJson(dnsServerJson);
                Category.Companion categoryCompanion = Category.Companion;
                String categoryJson = jsonObject.q("category").toString();
                m0_2.k("toString(...)", categoryJson);
                Category category = categoryCompanion.fromJson(categoryJson);
                String sni = JsonStrings.asNullableString(jsonObject.q("sni"));
                if (sni == null) {
                    sni = jsonObject.q("config_payload").g().q("sni").h();
                }
                m0_2.i(sni);
                String tlsVersion = jsonObject.q("tls_version").h();
                m0_2.k("getAsString(...)", tlsVersion);
                // Here openVpn comes right after category and before proxy, while
                // OpenVpnSslProxyProfile takes it after payload.
                return new OpenVpnSslProfile(id, userId, categoryId, name, description, cdns, status, sorter, auth, null, urlCheckUser, icon, category, openVpn, proxy, dnsServer, sni, tlsVersion, 512, null);
            }
            // OVPN_PROXY needs openvpn, proxy, dns_server and payload, but no sni or tls_version.
            case "OVPN_PROXY": {
                int id = jsonObject.q("id").c();
                String userId = JsonFields.requireString(jsonObject, "user_id", "getAsString(...)");
                int categoryId = jsonObject.q("category_id").c();
                String name = JsonFields.requireString(jsonObject, "name", "getAsString(...)");
                p_2 descriptionElement = jsonObject.q("description");
                String description = descriptionElement != null ? JsonStrings.asNullableString(descriptionElement) : null;
                p_2 cdnsElement = jsonObject.q("cdns");
                List<String> cdns = formatCdns(cdnsElement != null ? cdnsElement.d() : new o_2());
                String status = JsonFields.requireString(jsonObject, "status", "getAsString(...)");
                int sorter = jsonObject.q("sorter").c();
                String openVpn = JsonStrings.asNullableString(jsonObject.q("openvpn"));
                if (openVpn == null) {
                    openVpn = jsonObject.q("config_openvpn").h();
                }
                m0_2.i(openVpn);
                Auth.Companion authCompanion = Auth.Companion;
                String authJson = jsonObject.q("auth").g().toString();
                m0_2.k("toString(...)", authJson);
                Auth auth = authCompanion.fromJson(authJson);
                p_2 urlCheckUserElement = jsonObject.q("url_check_user");
                String urlCheckUser = urlCheckUserElement != null ? JsonStrings.asNullableString(urlCheckUserElement) : null;
                String icon = JsonStrings.asNullableString(jsonObject.q("icon"));
                String payload = JsonStrings.asNullableString(jsonObject.q("payload"));
                if (payload == null) {
                    payload = jsonObject.q("config_payload").g().q("payload").h();
                }
                m0_2.i(payload);
                Server.Companion serverCompanion = Server.Companion;
                String proxyJson = jsonObject.q("proxy").toString();
                m0_2.k("toString(...)", proxyJson);
                Server proxy = serverCompanion.fromJson(proxyJson);
                DnsServer.Companion dnsServerCompanion = DnsServer.Companion;
                String dnsServerJson = jsonObject.q("dns_server").toString();
                m0_2.k("toString(...)", dnsServerJson);
                DnsServer dnsServer = dnsServerCompanion.fromJson(dnsServerJson);
                Category.Companion categoryCompanion = Category.Companion;
                String categoryJson = jsonObject.q("category").toString();
                m0_2.k("toString(...)", categoryJson);
                Category category = categoryCompanion.fromJson(categoryJson);
                // Like V2rayProfile, OpenVpnProxyProfile takes its config text, openVpn, between
                // sorter and auth.
                return new OpenVpnProxyProfile(id, userId, categoryId, name, description, cdns, status, sorter, openVpn, auth, null, urlCheckUser, icon, category, proxy, dnsServer, payload, 1024, null);
            }
            default:
                break;
        }
        // Reached only when no case matched, because every case returns.
        throw new IllegalArgumentException("Config mode is invalid");
    }
}
