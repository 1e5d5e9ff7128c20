package app.vpn.network;

/**
 * How the SSH server is reached: its address, the payload written before the SSH handshake (empty
 * for none), and for the SSL modes the TLS version and SNI (null otherwise).
 */
public record TunnelEndpoint(String host, int port, String payload, String sni, String tlsVersion) {
}
