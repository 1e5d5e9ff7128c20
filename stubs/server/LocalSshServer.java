// Stand-in for the VPN profiles' SSH server: Apache MINA SSHD's SshServer on loopback, with
// password login for the caller's user and TCP forwarding allowed (the client's SOCKS forward
// opens direct-tcpip channels through it). Port 0 picks a free port; port() tells which.
package server;

import java.io.IOException;

import org.apache.sshd.server.SshServer;
import org.apache.sshd.server.forward.AcceptAllForwardingFilter;
import org.apache.sshd.server.keyprovider.SimpleGeneratorHostKeyProvider;

public final class LocalSshServer implements AutoCloseable {
    private final SshServer server = SshServer.setUpDefaultServer();

    public LocalSshServer(int port, String username, String password) throws IOException {
        server.setHost("127.0.0.1");
        server.setPort(port);
        server.setKeyPairProvider(new SimpleGeneratorHostKeyProvider());
        server.setPasswordAuthenticator((user, pass, session) -> username.equals(user) && password.equals(pass));
        server.setForwardingFilter(AcceptAllForwardingFilter.INSTANCE);
        server.start();
    }

    public int port() {
        return server.getPort();
    }

    @Override
    public void close() throws IOException {
        server.stop(true);
    }
}
