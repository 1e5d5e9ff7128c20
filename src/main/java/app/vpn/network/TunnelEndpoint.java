package app.vpn.network;

/**
 * How the SSH server is reached: its address, the payload written before the SSH handshake (empty
 * for none), and for the SSL modes the TLS version and SNI (null otherwise).
 */
public record TunnelEndpoint(String host, int port, String payload, String sni, String tlsVersion) {
    /** The address a transport connects to: the proxy when there is one, else the server. */
    public java.net.InetSocketAddress firstHop(java.net.InetSocketAddress relay) {
        return relay != null ? new java.net.InetSocketAddress(relay.getHostString(), relay.getPort())
                : new java.net.InetSocketAddress(host, port);
    }
}
