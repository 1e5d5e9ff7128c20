/*
 * Starts the hotspot proxy service from the home menu and checks that it relays plain requests and
 * CONNECT tunnels on port 5578 to a local origin server, that a second start replaces its worker,
 * and that both the notification's stop action and a bare destroy stop the server. A daemon thread
 * runs serve on a free loopback port and echoes each request line and body, so every answer shows
 * what the proxy forwarded; exchange is the client. HotSpotService.running is static and checked
 * across starts.
 */
package com.mirarex.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;

import app.dialog.MenuFragment;
import app.dialog.Screen;

import com.quatanix.presenter.MainActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

/** J14: started from the menu, a GET and a CONNECT relayed through port 5578, stopped by the stop action. */
@RunWith(RobolectricTestRunner.class)
public class HotSpotServiceTest {
    /** The home screen (where the menu is) starts with its config server stand-in. */
    @BeforeClass
    public static void startConfigServer() throws Exception {
        Screen.startServices();
    }

    @AfterClass
    public static void stopConfigServer() throws Exception {
        Screen.stopServices();
    }

    @Test
    public void relaysGetAndConnectThenStopsOnTheStopAction() throws Exception {
        // Port 0 picks a free port, with a backlog of 10, on loopback only; closing it at the end
        // of the try makes accept throw, which ends serve.
        try (ServerSocket origin = new ServerSocket(0, 10, InetAddress.getLoopbackAddress())) {
            Thread server = new Thread(() -> serve(origin));
            // A daemon thread cannot keep the JVM alive if it is left blocked in accept.
            server.setDaemon(true);
            server.start();
            int port = origin.getLocalPort();

            // The menu's hotspot button (MenuClickListener 1) asks for the service.
            MainActivity home = Screen.open();
            MenuFragment menu = Screen.fragment(home, MenuFragment.class);
            menu.binding.hotspotButton.performClick();
            // The click only records the start intent; the service is then built and started by
            // hand with that same intent.
            Intent start = Screen.startedService(HotSpotService.class);
            assertEquals("HOTSPOT_START_SERVICE", start.getAction());
            ServiceController<HotSpotService> controller =
                    Robolectric.buildService(HotSpotService.class, start).create().startCommand(0, 1);
            HotSpotService service = controller.get();
            assertTrue(HotSpotService.running);

            Notification notification = shadowOf(service).getLastForegroundNotification();
            // The big text lists one address per line; every non-empty line must end with the
            // proxy's port 5578.
            String addresses = String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_BIG_TEXT));
            for (String line : addresses.split("\n")) {
                assertTrue(line, line.isEmpty() || line.endsWith(":5578"));
            }

            String get = exchange("GET http://127.0.0.1:" + port + "/hello?x=1 HTTP/1.1\r\nHost: 127.0.0.1\r\n\r\n");
            assertTrue(get, get.startsWith("HTTP/1.1 200 OK"));
            // The origin echoes the request line it got, so the proxy must have turned the
            // absolute URL into the path-and-query form /hello?x=1.
            assertTrue(get, get.endsWith("GET /hello?x=1 HTTP/1.1"));

            String connect = exchange("CONNECT 127.0.0.1:" + port + " HTTP/1.1\r\n\r\n",
                    "GET /tunnel HTTP/1.1\r\n\r\n");
            // The proxy first answers the CONNECT with its own 200 and Proxy-Agent header; the
            // origin's answer then follows unchanged through the tunnel.
            assertTrue(connect, connect.startsWith("HTTP/1.1 200 OK\r\nProxy-Agent: QuataNix\r\n\r\nHTTP/1.1 200 OK"));
            assertTrue(connect, connect.endsWith("GET /tunnel HTTP/1.1"));

            // A binary body, and a large answer to a client that reads late, go through whole.
            String post = exchange("POST http://127.0.0.1:" + port + "/up HTTP/1.1\r\nContent-Length: 4\r\n\r\n\u00c3(\u00ff\u0080");
            assertTrue(post, post.endsWith("POST /up HTTP/1.1\u00c3(\u00ff\u0080"));
            String big = exchange("GET http://127.0.0.1:" + port + "/big HTTP/1.1\r\nHost: 127.0.0.1\r\n\r\n");
            // The 16 MB answer reaches a client with a 4096-byte receive buffer that only starts
            // reading after 300 ms, so the proxy must cope with a slow reader.
            assertTrue(big.endsWith("GET /big HTTP/1.1" + BIG));

            // A second start replaces the running server, which stops and frees the port.
            Thread first = service.getWorker();
            // The second start, with id 2, must end the first worker within 5 seconds while a new
            // server answers on the same port.
            controller.withIntent(start).startCommand(0, 2);
            first.join(5000);
            assertFalse(first.isAlive());
            assertTrue(exchange("GET http://127.0.0.1:" + port + "/again HTTP/1.1\r\nHost: 127.0.0.1\r\n\r\n").endsWith("GET /again HTTP/1.1"));

            Notification.Action stop = notification.actions[0];
            assertEquals("PARAR", stop.title.toString());
            // getSavedIntent gives the intent wrapped in the action's PendingIntent, delivered as
            // if the action were tapped.
            Intent stopIntent = shadowOf(stop.actionIntent).getSavedIntent();
            controller.withIntent(stopIntent).startCommand(0, 3);
            assertTrue(shadowOf(service).isStoppedBySelf());
            service.getWorker().join(5000);
            assertFalse(service.getWorker().isAlive());
            // Connecting must fail; if it succeeds, the test fails.
            try (Socket ignored = new Socket(InetAddress.getLoopbackAddress(), 5578)) {
                fail("the proxy still accepts connections");
            } catch (IOException expected) {
            }
            controller.destroy();
            // running is checked after destroy, not right after the stop action.
            assertFalse(HotSpotService.running);

            // Destroyed without the stop action, the service still stops its server.
            ServiceController<HotSpotService> again = Robolectric.buildService(HotSpotService.class, start).create().startCommand(0, 1);
            // One request first, since exchange retries until the new server listens, so destroy
            // meets a running server.
            exchange("GET http://127.0.0.1:" + port + "/up HTTP/1.1\r\nHost: 127.0.0.1\r\n\r\n");
            again.destroy();
            again.get().getWorker().join(5000);
            assertFalse(again.get().getWorker().isAlive());
        }
    }

    /** 16 MB of text that the local server adds to its answer to /big. */
    private static final String BIG = "0123456789abcdef".repeat(1 << 20);

    /**
     * Sends each part through the proxy at 127.0.0.1:5578 (waiting for it to listen), reads to the
     * end a little later, with a small receive buffer. One char per byte, both ways.
     */
    private static String exchange(String... parts) throws Exception {
        Socket socket = null;
        // Up to 51 tries, 100 ms apart (about 5 seconds), then the last connect error is thrown.
        for (int i = 0; socket == null; i++) {
            try {
                socket = new Socket();
                // Set before connect so the small buffer applies to this connection.
                socket.setReceiveBufferSize(4096);
                socket.connect(new InetSocketAddress(InetAddress.getLoopbackAddress(), 5578));
            } catch (IOException e) {
                socket = null;
                if (i == 50) throw e;
                Thread.sleep(100);
            }
        }
        try (Socket s = socket) {
            // A stalled proxy makes a read fail with SocketTimeoutException after 5 seconds
            // instead of hanging the test.
            s.setSoTimeout(5000);
            OutputStream out = s.getOutputStream();
            InputStream in = s.getInputStream();
            ByteArrayOutputStream got = new ByteArrayOutputStream();
            for (int i = 0; i < parts.length; i++) {
                out.write(parts[i].getBytes(StandardCharsets.ISO_8859_1));
                out.flush();
                if (i + 1 < parts.length) {
                    // Wait for the proxy's answer to the CONNECT before sending through the tunnel.
                    byte[] buf = new byte[1024];
                    // One read of up to 1024 bytes takes the proxy's CONNECT reply, keeping it at
                    // the start of the result.
                    got.write(buf, 0, in.read(buf));
                }
            }
            // The delay makes the proxy face a late reader; transferTo then reads until the stream
            // ends, which the origin's Connection: close brings about.
            Thread.sleep(300);
            in.transferTo(got);
            return got.toString(StandardCharsets.ISO_8859_1);
        }
    }

    /**
     * The local server: answers each connection with the request line it received and its body
     * (16 MB more for /big).
     */
    private static void serve(ServerSocket origin) {
        // The loop ends once origin is closed; accept then throws and serve returns.
        while (!origin.isClosed()) {
            try (Socket client = origin.accept()) {
                InputStream in = client.getInputStream();
                ByteArrayOutputStream head = new ByteArrayOutputStream();
                // Reading one byte at a time up to the blank line keeps every body byte in the
                // stream; it stops early at end of stream.
                while (!head.toString(StandardCharsets.UTF_8).contains("\r\n\r\n")) {
                    int b = in.read();
                    if (b < 0) break;
                    head.write(b);
                }
                String[] lines = head.toString(StandardCharsets.ISO_8859_1).split("\r\n");
                // A missing header means no body; substring(16) skips the 16 characters of
                // "Content-Length: ".
                String length = Arrays.stream(lines).filter(l -> l.startsWith("Content-Length: ")).findFirst().orElse("Content-Length: 0");
                // The answer is the request line, then the body, then BIG for /big; for the POST
                // above that is "POST /up HTTP/1.1" followed by its 4 body characters.
                String answer = lines[0] + new String(in.readNBytes(Integer.parseInt(length.substring(16))), StandardCharsets.ISO_8859_1)
                        + (lines[0].contains("/big") ? BIG : "");
                // Under ISO-8859-1 each char is one byte, so answer.length() is the byte count.
                client.getOutputStream().write(("HTTP/1.1 200 OK\r\nContent-Length: " + answer.length()
                        + "\r\nConnection: close\r\n\r\n" + answer).getBytes(StandardCharsets.ISO_8859_1));
            } catch (IOException e) {
                // Any I/O error, including the close at the end of the test, stops the server.
                return;
            }
        }
    }
}
