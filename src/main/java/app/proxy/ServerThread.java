/*
 * Runs a blocking accept loop on its own thread: run opens a ServerSocketChannel, binds it to
 * bindAddress and port, and starts one ProxyThread per accepted connection. The loop ends when the
 * channel is closed or anything throws; either way the error goes to Checks.handleError and the
 * channel is then closed if still open.
 */
package app.proxy;

import runtime.Checks;

import java.net.InetSocketAddress;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;
import java.nio.channels.spi.AbstractInterruptibleChannel;

public final class ServerThread extends Thread {
    /**
     * Null until run opens the channel. Closing it from another thread while accept() blocks makes
     * accept throw AsynchronousCloseException, which ends the loop through the first catch.
     */
    public ServerSocketChannel serverSocket;
    public final String bindAddress;
    public final int port;

    public ServerThread(int port) {
        // All interfaces: the notification offers the LAN addresses to other devices.
        this.bindAddress = "0.0.0.0";
        this.port = port;
    }

    // Accepts connections until the server channel is closed, then closes it if still open.
    @Override
    public final void run() {
        try {
            ServerSocketChannel open = ServerSocketChannel.open();
            this.serverSocket = open;
            if (open == null) {
                Checks.throwUninitialized("server");
                throw null;
            }
            // A port of 0 lets the system pick a free port; a port already in use makes bind
            // throw, skipping the loop and going straight to cleanup.
            open.socket().bind(new InetSocketAddress(this.bindAddress, this.port));
            while (true) {
                AbstractInterruptibleChannel serverSocketChannel2 = this.serverSocket;
                if (serverSocketChannel2 == null) {
                    Checks.throwUninitialized("server");
                    throw null;
                }
                if (!serverSocketChannel2.isOpen()) {
                    break;
                }
                ServerSocketChannel serverSocketChannel = this.serverSocket;
                if (serverSocketChannel == null) {
                    Checks.throwUninitialized("server");
                    throw null;
                }
                // The channel stays in its default blocking mode, so accept waits for a client
                // rather than returning null.
                SocketChannel accept = serverSocketChannel.accept();
                Checks.checkNotNull(accept);
                // Every accepted client gets its own thread, with no cap on how many run at once.
                new ProxyThread(accept).start();
            }
        } catch (Throwable th) {
            Checks.handleError(th);
        }
        // A separate try so the close still runs after the accept loop failed, and a failure while
        // closing is reported on its own.
        try {
            ServerSocketChannel serverSocketChannel3 = this.serverSocket;
            if (serverSocketChannel3 != null) {
                if (serverSocketChannel3.isOpen()) {
                    ServerSocketChannel serverSocketChannel4 = this.serverSocket;
                    if (serverSocketChannel4 != null) {
                        serverSocketChannel4.close();
                    } else {
                        Checks.throwUninitialized("server");
                        throw null;
                    }
                }
            } else {
                Checks.throwUninitialized("server");
                throw null;
            }
        } catch (Throwable th) {
            Checks.handleError(th);
        }
    }
}
