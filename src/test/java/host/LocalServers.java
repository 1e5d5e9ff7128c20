/*
 * Each start method opens a loopback listener on a free port, registers it in servers and returns
 * the port; a daemon thread accepts connections and hands each one to its own daemon handler. The
 * proxy and the front both read what a client sends first (a request head or a TLS handshake),
 * connect upstream and then relay bytes both ways with pipe until either side closes. tlsFront
 * takes the port of another server (for example echo()) as its target, so the servers can be
 * chained.
 */
package host;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SNIHostName;
import javax.net.ssl.SNIMatcher;
import javax.net.ssl.SNIServerName;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.StandardConstants;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.jsse.provider.BouncyCastleJsseProvider;

/**
 * The host's network for the VPN tests, all on loopback: an echo server, an HTTP CONNECT proxy and
 * a TLS front (its own self-signed key, BouncyCastle's JSSE) relaying to a port; the front keeps
 * the SNI and protocol it saw. close() stops them all.
 */
public final class LocalServers implements AutoCloseable {
    /**
     * Every listener opened by serve, kept so that close can stop all of their accept loops.
     */
    private final List<ServerSocket> servers = new ArrayList<>();
    /**
     * The sni and protocol fields are written on handler threads and read by the test thread, so
     * they are volatile; a later handshake overwrites the earlier values.
     */
    public volatile String sni;
    public volatile String protocol;

    public int echo() throws IOException {
        // Port 0 asks the system for a free port, and 50 is the accept backlog; the handler pipes
        // the socket into itself, so every byte comes back.
        return serve(new ServerSocket(0, 50, InetAddress.getLoopbackAddress()), s -> pipe(s, s));
    }

    /** Reads the request head, opens "CONNECT host:port", answers 200 and relays. */
    public int connectProxy() throws IOException {
        return serve(new ServerSocket(0, 50, InetAddress.getLoopbackAddress()), client -> {
            try {
                InputStream in = client.getInputStream();
                StringBuilder head = new StringBuilder();
                // The head is read one byte at a time so that nothing after the blank line is
                // consumed here; tunnelled bytes stay in the stream for pipe.
                while (!head.toString().endsWith("\r\n\r\n")) {
                    head.append((char) in.read());
                }
                String[] target = head.toString().split(" ")[1].split(":");
                Socket upstream = new Socket(target[0], Integer.parseInt(target[1]));
                client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes());
                // One direction runs on a new daemon and the other on this handler thread;
                // whichever pipe ends first closes both sockets and stops the other.
                daemon(() -> pipe(upstream, client));
                pipe(client, upstream);
            } catch (IOException e) {
                close(client);
            }
        });
    }

    public int tlsFront(int target) throws Exception {
        // A fresh name is needed because keytool refuses to use an existing empty file as a
        // keystore, so the temp file itself cannot be used.
        File store = new File(File.createTempFile("front", "").getPath() + ".p12");
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                "-alias", "front", "-keyalg", "RSA", "-dname", "CN=front", "-storetype", "PKCS12",
                "-keystore", store.getPath(), "-storepass", "secret", "-keypass", "secret").start();
        // A non-zero keytool exit status means no keystore was written.
        if (keytool.waitFor() != 0) {
            throw new IOException("keytool failed");
        }
        KeyStore keys = KeyStore.getInstance("PKCS12", "SUN");
        try (InputStream in = new FileInputStream(store)) {
            keys.load(in, "secret".toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        kmf.init(keys, "secret".toCharArray());
        SSLContext context = SSLContext.getInstance("TLS", new BouncyCastleJsseProvider(new BouncyCastleProvider()));
        // There are no trust managers: the front only presents its own key and does not check the
        // client.
        context.init(kmf.getKeyManagers(), null, null);
        ServerSocket server = context.getServerSocketFactory().createServerSocket(0, 50, InetAddress.getLoopbackAddress());
        return serve(server, socket -> {
            try {
                SSLSocket s = (SSLSocket) socket;
                SSLParameters params = s.getSSLParameters();
                // The matcher records the host name the client sent and accepts any name, so the
                // handshake never fails on SNI; with no SNI sent, sni keeps its old value.
                params.setSNIMatchers(List.of(new SNIMatcher(StandardConstants.SNI_HOST_NAME) {
                    @Override
                    public boolean matches(SNIServerName name) {
                        sni = new SNIHostName(name.getEncoded()).getAsciiName();
                        return true;
                    }
                }));
                s.setSSLParameters(params);
                s.startHandshake();
                // The negotiated protocol is known only after the handshake finishes.
                protocol = s.getSession().getProtocol();
                Socket upstream = new Socket("127.0.0.1", target);
                daemon(() -> pipe(upstream, s));
                pipe(s, upstream);
            } catch (IOException e) {
                close(socket);
            }
        });
    }

    /**
     * Closing the listener makes accept throw, which ends the loop; connections already accepted
     * keep running on their own threads.
     */
    private int serve(ServerSocket server, Consumer<Socket> handler) {
        servers.add(server);
        daemon(() -> {
            while (!server.isClosed()) {
                try {
                    Socket s = server.accept();
                    daemon(() -> handler.accept(s));
                } catch (IOException e) {
                    return;
                }
            }
        });
        return server.getLocalPort();
    }

    @Override
    public void close() throws IOException {
        for (ServerSocket server : servers) {
            server.close();
        }
    }

    private static void pipe(Socket from, Socket to) {
        try {
            InputStream in = from.getInputStream();
            OutputStream out = to.getOutputStream();
            byte[] buffer = new byte[8192];
            // read returns -1 at end of stream, which ends the loop; each chunk is flushed so that
            // small echoes arrive at once.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
                out.flush();
            }
        } catch (IOException ignored) {
            // the other side closed
        }
        // Both sockets are closed here, so the relay in the opposite direction also stops.
        close(from);
        close(to);
    }

    private static void close(Socket socket) {
        try {
            socket.close();
        } catch (IOException ignored) {
            // already closed
        }
    }

    /**
     * Daemon threads do not keep the JVM alive after the tests finish.
     */
    private static void daemon(Runnable body) {
        Thread thread = new Thread(body);
        thread.setDaemon(true);
        thread.start();
    }
}
