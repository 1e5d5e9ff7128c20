package net.ralmero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.vpn.connector.SessionConnector;
import app.vpn.network.TunnelEndpoint;
import host.LocalServers;

import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * J25: an SSL mode's transport (through the HTTP proxy with the payload) is upgraded by
 * ConscryptSocketAdapter with the profile's TLS version and SNI, and the handshake is logged; a
 * version the socket doesn't offer falls back to the newest one it supports.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TlsUpgradeTest {
    @Test
    public void upgradeUsesProfileVersionAndSni() throws Exception {
        host.Host.prepare();
        try (LocalServers net = new LocalServers()) {
            int front = net.tlsFront(net.echo());
            int proxy = net.connectProxy();
            List<Object> log = new ArrayList<>();
            SessionConnector connector = new SessionConnector(
                    new TunnelEndpoint("127.0.0.1", front, "CONNECT 127.0.0.1:" + front + " HTTP/1.1\r\n\r\n", "sni.example", "TLSv1.3"),
                    java.net.InetSocketAddress.createUnresolved("127.0.0.1", proxy));
            int port = connector.open(socket -> kotlin.Unit.INSTANCE, (label, args) -> log.add(label));
            try (Socket s = new Socket("127.0.0.1", port)) {
                s.getOutputStream().write('x');
                assertEquals('x', s.getInputStream().read());
            }
            connector.reset();
            assertEquals("sni.example", net.sni);
            assertEquals("TLSv1.3", net.protocol);
            assertTrue(log.contains("LBL_TLS_VERSION") && log.contains("LBL_TLS_ALGORITHM"));

            // Direct, with a version no socket offers: the adapter falls back and says to which.
            List<String> versions = new ArrayList<>();
            connector = new SessionConnector(new TunnelEndpoint("127.0.0.1", front, "", "direct.example", "TLSv1.9"), null);
            port = connector.open(socket -> kotlin.Unit.INSTANCE,
                    (label, args) -> label.equals("LBL_TLS_VERSION") && versions.add((String) ((Object[]) args)[0]));
            try (Socket s = new Socket("127.0.0.1", port)) {
                s.getOutputStream().write('y');
                assertEquals('y', s.getInputStream().read());
            }
            connector.reset();
            assertEquals(List.of("TLSv1.3"), versions);
            assertEquals("TLSv1.3", net.protocol);
            assertEquals("direct.example", net.sni);
        }
    }
}
