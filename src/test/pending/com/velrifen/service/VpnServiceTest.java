package com.velrifen.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.VpnService;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import app.vpn.VpnState;
import launcher.ScreenLauncher;
import host.LocalServers;
import server.LocalSshServer;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * J7, J8 and the routes: each mode family against the local SSH server, started the way the
 * home screen's kind 4 starts it (startSsh), until CONNECTED with traffic through the SOCKS forward
 * to an echo server, then stopped. The host supplies what Robolectric lacks: the tun descriptor.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = VpnServiceTest.HostBuilder.class)
public class VpnServiceTest {
    /**
     * The host's tun: establish() gives a descriptor (of a file), the routes are recorded, and
     * addresses given as text are parsed here (Android's InetAddress.parseNumericAddress is not in
     * the JDK).
     */
    @Implements(VpnService.Builder.class)
    public static class HostBuilder {
        static final List<String> routes = new ArrayList<>();
        @RealObject VpnService.Builder builder;

        @Implementation
        protected VpnService.Builder addAddress(String address, int prefix) throws IOException {
            return builder.addAddress(InetAddress.getByName(address), prefix);
        }

        @Implementation
        protected VpnService.Builder addRoute(String address, int prefix) throws IOException {
            routes.add(address + "/" + prefix);
            return builder.addRoute(InetAddress.getByName(address), prefix);
        }

        @Implementation
        protected VpnService.Builder addDnsServer(String address) throws IOException {
            return builder.addDnsServer(InetAddress.getByName(address));
        }

        @Implementation
        protected ParcelFileDescriptor establish() throws IOException {
            return ParcelFileDescriptor.open(File.createTempFile("tun", null), ParcelFileDescriptor.MODE_READ_WRITE);
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Integer> states = new ArrayList<>();
    private final LocalServers net = new LocalServers();
    private LocalSshServer ssh;
    private int echo;

    @Before
    public void setUp() throws Exception {
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                states.add(intent.getIntExtra("key", -1));
            }
        }, new IntentFilter("DT_ACTION_ACTIVITY"), Context.RECEIVER_NOT_EXPORTED);
        ssh = new LocalSshServer(0, "user", "secret");
        echo = net.echo();
    }

    @After
    public void tearDown() throws Exception {
        ssh.close();
        net.close();
    }

    @Test
    public void eachModeConnectsCarriesTrafficAndStops() throws Exception {
        int tls = net.tlsFront(ssh.port());
        int proxy = net.connectProxy();
        String toSsh = "CONNECT 127.0.0.1:" + ssh.port() + " HTTP/1.1\r\n\r\n";
        String toTls = "CONNECT 127.0.0.1:" + tls + " HTTP/1.1\r\n\r\n";

        runAndStop(profile("SSH_DIRECT", ssh.port(), "secret", "\"payload\":\"\""));
        runAndStop(profile("SSH_PROXY", ssh.port(), "secret", proxy(proxy, toSsh)));
        runAndStop(profile("SSL_DIRECT", tls, "secret", "\"sni\":\"front.example\",\"tls_version\":\"TLSv1.2\""));
        runAndStop(profile("SSL_PROXY", tls, "secret",
                "\"sni\":\"front.example\",\"tls_version\":\"TLSv1.3\"," + proxy(proxy, toTls)));

        // The tun's routes: everything but the private ranges, the server and 224.0.0.0/3.
        for (String ip : new String[]{"8.8.8.8", "1.1.1.1", "100.64.0.1", "223.255.255.254"}) {
            assertTrue(ip, routed(ip));
        }
        for (String ip : new String[]{"10.1.2.3", "172.16.0.5", "192.168.1.1", "127.0.0.1", "224.0.0.1", "250.0.0.1"}) {
            assertFalse(ip, routed(ip));
        }
    }

    @Test
    public void wrongPasswordGivesAuthError() throws Exception {
        ServiceController<DtVpnService> service = start(profile("SSH_DIRECT", ssh.port(), "wrong", "\"payload\":\"\""));
        await(() -> "AUTH_ERROR".equals(VpnServiceManager.state));
        assertTrue(states.contains(VpnState.AUTH_ERROR.ordinal()));
        service.get().onRevoke();
        await(() -> "DISCONNECTED".equals(VpnServiceManager.state));
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        service.destroy();
    }

    /** J8: stop by the home screen's stop (STOP_VPN_SERVICE); DISCONNECTED, service stopped. */
    private void runAndStop(String profile) throws Exception {
        states.clear();
        HostBuilder.routes.clear();
        ServiceController<DtVpnService> service = start(profile);
        await(() -> states.contains(VpnState.CONNECTED.ordinal()));
        assertEquals("CONNECTED", VpnServiceManager.state);
        int socks = VpnServiceManager.INSTANCE.getConfig().getLocalPort().getValue();
        try (Socket s = new Socket(new Proxy(Proxy.Type.SOCKS, new InetSocketAddress("127.0.0.1", socks)))) {
            s.connect(new InetSocketAddress("127.0.0.1", echo));
            s.getOutputStream().write("ping\n".getBytes());
            assertEquals("ping", new java.io.BufferedReader(new java.io.InputStreamReader(s.getInputStream())).readLine());
        }
        ScreenLauncher.open(app);
        service.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 2);
        await(() -> states.contains(VpnState.DISCONNECTED.ordinal()));
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        service.destroy();
    }

    private ServiceController<DtVpnService> start(String profile) {
        VpnServiceManager.startSsh(app, profile, false);
        return Robolectric.buildService(DtVpnService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
    }

    private static String profile(String mode, int port, String password, String extra) {
        return "{\"name\":\"" + mode + "\",\"mode\":\"" + mode + "\",\"server\":{\"host\":\"127.0.0.1\",\"port\":" + port
                + "},\"auth\":{\"username\":\"user\",\"password\":\"" + password + "\"},"
                + "\"dns_server\":{\"dns1\":\"8.8.8.8\",\"dns2\":\"8.8.4.4\"},\"cdns\":[],\"udp_ports\":[7300]," + extra + "}";
    }

    private static String proxy(int port, String payload) {
        return "\"proxy\":{\"host\":\"127.0.0.1\",\"port\":" + port + "},\"payload\":\""
                + payload.replace("\r", "\\r").replace("\n", "\\n") + "\"";
    }

    private static boolean routed(String ip) throws IOException {
        BigInteger address = new BigInteger(1, InetAddress.getByName(ip).getAddress());
        for (String route : HostBuilder.routes) {
            String[] parts = route.split("/");
            int prefix = Integer.parseInt(parts[1]);
            BigInteger start = new BigInteger(1, InetAddress.getByName(parts[0]).getAddress());
            if (address.shiftRight(32 - prefix).equals(start.shiftRight(32 - prefix))) {
                return true;
            }
        }
        return false;
    }

    private static void await(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }

}
