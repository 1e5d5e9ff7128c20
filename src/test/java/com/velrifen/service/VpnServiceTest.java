/*
 * Runs DtVpnService through VpnServiceManager.startSsh against a local SSH server, recording each
 * DT_ACTION_ACTIVITY broadcast as a VpnState name in states. Each test starts the service from the
 * intent startSsh leaves with the application, then waits on states or on VpnServiceManager.state.
 * Later intents such as stop, reconnect or another server go to the same ServiceController with
 * start id 2. Traffic is checked by an echo through the SOCKS port the manager's config reports.
 * tearDown stops a VPN still running, so the next test starts from DISCONNECTED.
 */
package com.velrifen.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.service.quicksettings.Tile;

import app.notification.ConnectionManager;
import app.vpn.VpnState;
import app.vpn.VpnStopRequest;
import com.quatanix.presenter.services.QSTileService;
import host.LocalServers;
import host.Tun;
import server.LocalSshServer;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.sshd.server.SshServer;
import org.apache.sshd.server.keyprovider.SimpleGeneratorHostKeyProvider;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

/**
 * J7 (from the config JSON on, started as kind 4 starts it: startSsh), J8, J23 and the routes,
 * against the local SSH server, until CONNECTED with traffic through the SOCKS forward to an echo
 * server, then stopped. The host supplies what Robolectric lacks: the tun (host.Tun).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = {Tun.Builder.class, Tun.Service.class})
public class VpnServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    // State names in broadcast order; tests clear the list when they only want the states that
    // follow.
    private final List<String> states = new ArrayList<>();
    // Provides the echo, TLS front and CONNECT proxy ports, and is closed in tearDown.
    private final LocalServers net = new LocalServers();
    private LocalSshServer ssh;
    private int echo;
    // The last controller that start() built, which tearDown uses.
    private ServiceController<DtVpnService> running;

    @Before
    public void setUp() throws Exception {
        host.Host.internet();
        // Registered as not exported. Each broadcast adds the name of the VpnState whose ordinal
        // is under key.
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                states.add(VpnState.values()[intent.getIntExtra("key", -1)].name());
            }
        }, new IntentFilter("DT_ACTION_ACTIVITY"), Context.RECEIVER_NOT_EXPORTED);
        // A fresh SSH server on a free port for each test, with user and password secret.
        ssh = new LocalSshServer(0, "user", "secret");
        echo = net.echo();
    }

    @After
    public void tearDown() throws Exception {
        // state is static on VpnServiceManager, so a VPN left connected would carry over into the
        // next test.
        if (running != null && !"DISCONNECTED".equals(VpnServiceManager.state)) {
            running.get().stopVpn();  // a failed test leaves the next one a stopped VPN
            host.Host.await(() -> "DISCONNECTED".equals(VpnServiceManager.state));
        }
        ssh.close();
        net.close();
    }

    @Test
    public void eachModeConnectsCarriesTrafficAndStops() throws Exception {
        // The TLS front forwards to the SSH port, so the SSL modes reach the same server. Each
        // CONNECT payload names where the proxy should open the tunnel: SSH directly, or the TLS
        // front.
        int tls = net.tlsFront(ssh.port());
        int proxy = net.connectProxy();
        String toSsh = "CONNECT 127.0.0.1:" + ssh.port() + " HTTP/1.1\r\n\r\n";
        String toTls = "CONNECT 127.0.0.1:" + tls + " HTTP/1.1\r\n\r\n";
        List<String> seen = new ArrayList<>();

        // The four modes run in turn. Each runAndStop returns the states seen from its start
        // through DISCONNECTED.
        seen.add(runAndStop(profile("SSH_DIRECT", ssh.port(), "secret", "\"payload\":\"\"")));
        seen.add(runAndStop(profile("SSH_PROXY", ssh.port(), "secret", proxy(proxy, toSsh))));
        seen.add(runAndStop(profile("SSL_DIRECT", tls, "secret", "\"sni\":\"front.example\",\"tls_version\":\"TLSv1.2\"")));
        // This profile's first DNS server is in a private range, which the tun otherwise leaves out.
        seen.add(runAndStop(profile("SSL_PROXY", tls, "secret",
                "\"sni\":\"front.example\",\"tls_version\":\"TLSv1.3\"," + proxy(proxy, toTls))
                .replace("\"dns1\":\"8.8.8.8\"", "\"dns1\":\"192.168.1.53\"")));
        // Every mode must give the same full sequence, from CONNECTING through DISCONNECTED.
        for (String modeStates : seen) {
            assertEquals("CONNECTING AUTHENTICATING AUTHENTICATED CONNECTED STOPPING DISCONNECTED", modeStates);
        }

        // The tun's routes: everything but the private ranges, the server and 224.0.0.0/3; the
        // DNS servers are routed.
        for (String ip : new String[]{"8.8.8.8", "1.1.1.1", "100.64.0.1", "223.255.255.254", "192.168.1.53"}) {
            assertTrue(ip, Tun.routed(ip));
        }
        for (String ip : new String[]{"10.1.2.3", "172.16.0.5", "192.168.1.1", "127.0.0.1", "224.0.0.1", "250.0.0.1"}) {
            assertFalse(ip, Tun.routed(ip));
        }
        // The VPN's lines reach the home screen's log, the ping ticks among them.
        assertTrue(logged("LBL_VPN_ESTABLISHED") && logged("LBL_PING_MESSAGE") && logged("LBL_DISCONNECTED"));
    }

    @Test
    public void wrongPasswordGivesAuthError() throws Exception {
        // The server rejects the password wrong, so authentication fails.
        ServiceController<DtVpnService> service = start(profile("SSH_DIRECT", ssh.port(), "wrong", "\"payload\":\"\""));
        host.Host.await(() -> "AUTH_ERROR".equals(VpnServiceManager.state));
        // Revoking after AUTH_ERROR still drives the service through STOPPED, STOPPING and
        // DISCONNECTED, as the next assertion lists.
        service.get().onRevoke();
        host.Host.await(() -> states.contains("DISCONNECTED"));
        assertEquals("CONNECTING AUTHENTICATING AUTH_ERROR STOPPED STOPPING DISCONNECTED", String.join(" ", states));
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        service.destroy();
    }

    /** A server that drops the session at each login is tried again after the reconnect's wait, not at once. */
    @Test
    public void loginDroppedByTheServerIsRetriedAfterAWait() throws Exception {
        AtomicInteger logins = new AtomicInteger();
        // Counts each password attempt, closes the session at once and rejects the login, so every
        // attempt is dropped.
        SshServer dropping = SshServer.setUpDefaultServer();
        dropping.setHost("127.0.0.1");
        dropping.setPort(0);
        dropping.setKeyPairProvider(new SimpleGeneratorHostKeyProvider());
        dropping.setPasswordAuthenticator((user, password, session) -> {
            logins.incrementAndGet();
            session.close(true);
            return false;
        });
        dropping.start();
        try {
            start(profile("SSH_DIRECT", dropping.getPort(), "secret", "\"payload\":\"\""));
            host.Host.await(() -> logins.get() > 0);
            // Exactly one login after two seconds shows that the retry waits longer than that
            // instead of coming at once.
            Thread.sleep(2000);
            assertEquals(1, logins.get());
            assertTrue(logged("LBL_RECONNECTING_IN"));
        } finally {
            dropping.stop(true);
        }
    }

    /** Another server chosen while the VPN runs: its start connects to that server. */
    @Test
    public void anotherServerChosenWhileConnectedIsConnected() throws Exception {
        try (LocalSshServer other = new LocalSshServer(0, "user", "other")) {
            ServiceController<DtVpnService> service = start(profile("SSH_DIRECT", ssh.port(), "secret", "\"payload\":\"\""));
            host.Host.await(() -> states.contains("CONNECTED"));
            // With the first server closed and states cleared, the next CONNECTED and the echo can
            // come only through the other server.
            ssh.close();
            states.clear();
            // startSsh leaves a new start intent, which is delivered to the running service with
            // start id 2.
            VpnServiceManager.startSsh(app, profile("SSH_DIRECT", other.port(), "other", "\"payload\":\"\""), true);
            service.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 2);
            host.Host.await(() -> states.contains("CONNECTED"));
            assertEchoThroughSocks();
        }
    }

    /** J8: the notification's Reconnect connects again; revoking the VPN stops it. */
    @Test
    public void reconnectThenRevoke() throws Exception {
        ServiceController<DtVpnService> service = start(profile("SSH_DIRECT", ssh.port(), "secret", "\"payload\":\"\""));
        host.Host.await(() -> states.contains("CONNECTED"));
        // The VPN's notification has id 1663. Its first action's PendingIntent holds the reconnect
        // intent, which is delivered here as a new start command.
        Notification notification = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(1663);
        states.clear();
        service.withIntent(shadowOf(notification.actions[0].actionIntent).getSavedIntent()).startCommand(0, 2);
        host.Host.await(() -> states.contains("CONNECTED"));
        // A reconnect is expected to list only the connect states, with no STOPPING or
        // DISCONNECTED in between.
        assertEquals("CONNECTING AUTHENTICATING AUTHENTICATED CONNECTED", String.join(" ", states));
        assertEchoThroughSocks();
        service.get().onRevoke();
        host.Host.await(() -> states.contains("DISCONNECTED"));
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        service.destroy();
    }

    /** J23: the tile shows connecting, connected, then disconnected. */
    @Test
    public void tileFollowsTheVpn() throws Exception {
        QSTileService tile = Robolectric.buildService(QSTileService.class).create().get();
        tile.onStartListening();
        // shown starts with the tile's state before any VPN start.
        List<String> shown = new ArrayList<>(List.of(tile.state));
        // Registered after the tile's receiver, so each broadcast reaches it once the tile has it.
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Adds a state only when it differs from the last one recorded, so repeated
                // broadcasts give one entry, as in the four-entry list expected below.
                if (!shown.get(shown.size() - 1).equals(tile.state)) {
                    shown.add(tile.state);
                }
            }
        }, new IntentFilter("DT_ACTION_ACTIVITY"), Context.RECEIVER_NOT_EXPORTED);
        assertEquals(Tile.STATE_INACTIVE, tile.getQsTile().getState());
        runAndStop(profile("SSH_DIRECT", ssh.port(), "secret", "\"payload\":\"\""));
        host.Host.await(() -> "DISCONNECTED".equals(tile.state));
        assertEquals("[DISCONNECTED, CONNECTING, CONNECTED, DISCONNECTED]", shown.toString());
        assertEquals(Tile.STATE_INACTIVE, tile.getQsTile().getState());
        assertEquals("DESCONECTADO", tile.getQsTile().getLabel().toString());
    }

    /** Connects, checks traffic, stops as the home screen's stop does (STOP_VPN_SERVICE); the states seen. */
    private String runAndStop(String profile) throws Exception {
        // states and the tun routes are cleared so the returned sequence and the route checks
        // cover only this run.
        states.clear();
        Tun.routes.clear();
        ServiceController<DtVpnService> service = start(profile);
        host.Host.await(() -> states.contains("CONNECTED"));
        assertEquals("CONNECTED", VpnServiceManager.state);
        Notification shown = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(1663);
        // The connected notification has id 1663 and reads CONECTADO.
        assertEquals("CONECTADO", shadowOf(shown).getContentText().toString());
        assertEchoThroughSocks();
        // Sends the stop the way the home screen's stop does, and the resulting start intent is
        // delivered with start id 2.
        VpnStopRequest.send(app);
        service.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 2);
        host.Host.await(() -> states.contains("DISCONNECTED"));
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        service.destroy();
        return String.join(" ", states);
    }

    private void assertEchoThroughSocks() throws Exception {
        // The local SOCKS port the running VPN's config reports.
        int socks = VpnServiceManager.INSTANCE.getConfig().getLocalPort().getValue();
        // Java's own SOCKS client connects to the echo server through the tunnel. A reply of ping
        // shows data went out and came back.
        try (Socket s = new Socket(new Proxy(Proxy.Type.SOCKS, new InetSocketAddress("127.0.0.1", socks)))) {
            s.connect(new InetSocketAddress("127.0.0.1", echo));
            s.getOutputStream().write("ping\n".getBytes());
            assertEquals("ping", new BufferedReader(new InputStreamReader(s.getInputStream())).readLine());
        }
    }

    /** Starts the service as kind 4 does (startSsh, APP_PING_SERVICE_ENABLED on). */
    private ServiceController<DtVpnService> start(String profile) {
        // startSsh only leaves a start intent with the application. Nothing runs until the service
        // is built from that intent here with start id 1.
        VpnServiceManager.startSsh(app, profile, true);
        running = Robolectric.buildService(DtVpnService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        return running;
    }

    // extra is appended as the last JSON members, so it must be well-formed members with no
    // trailing comma. The name and the mode both take mode, for example SSH_DIRECT.
    private static String profile(String mode, int port, String password, String extra) {
        return "{\"name\":\"" + mode + "\",\"mode\":\"" + mode + "\",\"server\":{\"host\":\"127.0.0.1\",\"port\":" + port
                + "},\"auth\":{\"username\":\"user\",\"password\":\"" + password + "\"},"
                + "\"dns_server\":{\"dns1\":\"8.8.8.8\",\"dns2\":\"8.8.4.4\"},\"cdns\":[],\"udp_ports\":[7300]," + extra + "}";
    }

    // CR and LF are escaped as backslash-r and backslash-n so the CONNECT request fits inside a
    // JSON string; quotes are left as they are.
    private static String proxy(int port, String payload) {
        return "\"proxy\":{\"host\":\"127.0.0.1\",\"port\":" + port + "},\"payload\":\""
                + payload.replace("\r", "\\r").replace("\n", "\\n") + "\"";
    }

    private static boolean logged(String label) {
        // Holds the shared log list's monitor while streaming over it, and matches entries on
        // their key.
        synchronized (ConnectionManager.logs) {
            return ConnectionManager.logs.stream().anyMatch(entry -> entry.key.equals(label));
        }
    }
}
