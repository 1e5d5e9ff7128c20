package net.ralmero;

/** What ConscryptSocketAdapter is to the TLS setup: a maker of TLS sockets over open ones. */
public interface SocketAdapterFactory {
}
