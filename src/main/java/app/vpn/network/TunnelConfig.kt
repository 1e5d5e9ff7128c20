package app.vpn.network

import app.vpn.session.VpnSession
import java.net.InetSocketAddress
import java.net.ServerSocket

/** The session's view of the config (VpnSessionController): the same type. */
typealias TunnelSetup = TunnelConfig

/**
 * One profile as startSsh reads it, for the four modes below: the session side reads connection,
 * endpoint and relay; the tun side (DtVpnService) reads server(), the DNS servers, sessionName,
 * localPort (the SOCKS port, a free loopback port picked on first use) and ports (UDP gateway).
 * pingEnabled is startSsh's third argument.
 */
abstract class TunnelConfig(
    val name: String,
    host: String,
    port: Int,
    username: String,
    password: String,
    val primaryDns: String,
    val secondaryDns: String,
    val pingEnabled: Boolean,
    val cDns: List<String>,
    val ports: List<Int>,
    payload: String,
    sni: String?,
    tlsVersion: String?,
    proxyHost: String?,
    proxyPort: Int,
) {
    val endpoint = TunnelEndpoint(host, port, payload, sni, tlsVersion)
    val relay: InetSocketAddress? = proxyHost?.let { InetSocketAddress.createUnresolved(it, proxyPort) }
    val connection = VpnSession(username, password)
    val sessionName get() = name
    val localPort = lazy { ServerSocket(0).use { it.localPort } }

    fun server() = endpoint
}

class SshDirectConfig(
    name: String, host: String, selectedPort: Int, username: String, password: String, dns1: String, dns2: String,
    selectedCd: Boolean, cDns: List<String>, udpPorts: List<Int>, payload: String,
) : TunnelConfig(name, host, selectedPort, username, password, dns1, dns2, selectedCd, cDns, udpPorts, payload, null, null, null, 0)

class SshProxyConfig(
    name: String, host: String, selectedPort: Int, username: String, password: String, dns1: String, dns2: String,
    selectedCd: Boolean, cDns: List<String>, udpPorts: List<Int>, payload: String, proxyHost: String, proxyPort: Int,
) : TunnelConfig(name, host, selectedPort, username, password, dns1, dns2, selectedCd, cDns, udpPorts, payload, null, null, proxyHost, proxyPort)

class SslDirectConfig(
    name: String, host: String, selectedPort: Int, username: String, password: String, dns1: String, dns2: String,
    selectedCd: Boolean, cDns: List<String>, udpPorts: List<Int>, sni: String, tlsVersion: String,
) : TunnelConfig(name, host, selectedPort, username, password, dns1, dns2, selectedCd, cDns, udpPorts, "", sni, tlsVersion, null, 0)

class SslProxyConfig(
    name: String, host: String, selectedPort: Int, username: String, password: String, dns1: String, dns2: String,
    selectedCd: Boolean, cDns: List<String>, udpPorts: List<Int>, sni: String, tlsVersion: String, proxyHost: String,
    proxyPort: Int, payload: String,
) : TunnelConfig(name, host, selectedPort, username, password, dns1, dns2, selectedCd, cDns, udpPorts, payload, sni, tlsVersion, proxyHost, proxyPort)
