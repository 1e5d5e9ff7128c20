/*
 * Tests push handling against a ConfigServer reached through a loopback Relay that the tests can
 * switch off. The relay is made once and its address is given to the host before any test. Each
 * test then gets a fresh ServerData with versioned app config, texts and configs, and the relay is
 * pointed at that server and brought up; the After hook takes both down. The tests drive
 * DtFirebaseMessagingService with built intents, then poll the server's received calls, the MMKV
 * store, the app's broadcasts, its notifications, and WorkManager's unique work, which is read by
 * reflection.
 */
package com.quatanix.presenter.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.work.WorkManager;

import app.config4.AppConfigLoader;
import app.dialog.MessageFragment;
import app.text.AppTextRepository;
import app.vpn.VpnState;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.quatanix.presenter.MainActivity;
import com.tencent.mmkv.MMKV;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import server.ConfigServer;
import server.ServerData;

/**
 * J21, J15: push token and messages through DtFirebaseMessagingService (a shown message reaching
 * the home screen's message dialog), and the workers behind them.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    /** The device service's address as the program sees it: a relay the test can take down. */
    private static Relay relay;
    /**
     * A new server for each test; the shared relay is pointed at it in start.
     */
    private ConfigServer server;

    @BeforeClass
    public static void settings() throws IOException {
        // The relay outlives every test. Its port is handed to the host once, and only the target
        // behind it changes per test.
        relay = new Relay();
        host.Host.useConfigServer(InetAddress.getLoopbackAddress().getHostAddress(), relay.port(), "tenant-1");
    }

    @Before
    public void start() throws Exception {
        host.Host.prepare();
        ServerData data = new ServerData();
        // The versions 2, 3 and 5 are what the message test later expects in app_config_version,
        // app_text_version and config_version. The text Go is what it reads back for
        // LBL_BTN_START.
        data.appConfigVersion = 2;
        data.appConfigJson = "[{\"name\":\"APP_LAYOUT_WEBVIEW_ENABLED\",\"type\":\"BOOLEAN\",\"value\":false}]";
        data.textVersion = 3;
        data.textsJson = "[{\"label\":\"LBL_BTN_START\",\"text\":\"Go\"}]";
        data.configVersion = 5;
        data.configsJson = "[]";
        server = new ConfigServer(data);
        // The target must be set before up(), because up() pipes any held connections straight to
        // the current target.
        relay.target(server.port());
        relay.up();
    }

    @After
    public void stop() throws Exception {
        // The relay goes down before the server closes, so its open pipes to the server are cut
        // first.
        relay.down();
        server.close();
    }

    @Test
    public void newTokenReachesTheDeviceServiceAndTheWorkerRetriesItWhileTheServiceIsDown() throws Exception {
        // The messaging library hands a new token to the app's messaging service.
        tasks.PendingTask<String> minted = FirebaseMessaging.getInstance().getToken();
        // Asking for a token makes the library start the app's messaging service with
        // ACTION_NEW_TOKEN. The test waits for that start, then runs the service from the captured
        // intent.
        host.Host.await(() -> shadowOf(app()).peekNextStartedService() != null);
        String token = minted.getResult();
        Intent newToken = shadowOf(app()).getNextStartedService();
        assertEquals(FirebaseMessagingService.ACTION_NEW_TOKEN, newToken.getAction());
        DtFirebaseMessagingService service = Robolectric.buildService(DtFirebaseMessagingService.class, newToken)
                .create().startCommand(0, 1).get();
        // The server records each call as one string: the method, the ANDROID_ID, the tenant and
        // the token. Matching the whole line shows the device sent its own token.
        host.Host.await(() -> server.received().contains("DeviceService/sendFcmToken " + device() + " tenant-1 " + token));

        // The service answers nothing: the upload fails (after its deadline) and becomes unique work.
        relay.down();
        service.onNewToken("token-2");
        // After the failed upload, the token is queued as unique work named FcmTokenSyncWorker,
        // whose input holds it under that same key.
        assertEquals("token-2", workInput("FcmTokenSyncWorker").getString("FcmTokenSyncWorker"));
        // Not received yet: the held connection never reached the server.
        assertTrue(!server.received().contains("DeviceService/sendFcmToken " + device() + " tenant-1 token-2"));
        // Bringing the relay up pipes held and new connections through, so the worker's retry
        // reaches the server with token-2.
        relay.up();
        host.Host.await(() -> server.received().contains("DeviceService/sendFcmToken " + device() + " tenant-1 token-2"));
    }

    @Test
    public void eachMessageIsAppliedToTheStoreOrShown() throws Exception {
        // clearAll makes each version key start as null, so each await below passes only once the
        // matching message has stored its version.
        MMKV mmkv = koin(MMKV.class);
        mmkv.clearAll();
        // An APP_TEXT_UPDATE message makes the service fetch texts: it stores version 3, the
        // repository then yields Go, and a TEXT_UPDATED broadcast follows.
        message("APP_TEXT_UPDATE");
        host.Host.await(() -> "3".equals(mmkv.getString("app_text_version", null)));
        AppTextRepository texts = koin(AppTextRepository.class);
        assertEquals("Go", texts.loadTexts().get(0).getText());
        host.Host.await(() -> broadcast(VpnState.TEXT_UPDATED));

        // The same path for the app config: version 2, APP_LAYOUT_WEBVIEW_ENABLED as the first
        // entry, then CONFIG_UPDATED.
        message("APP_CONFIG_UPDATE");
        host.Host.await(() -> "2".equals(mmkv.getString("app_config_version", null)));
        AppConfigLoader loader = koin(AppConfigLoader.class);
        assertEquals("APP_LAYOUT_WEBVIEW_ENABLED", loader.loadConfig().getConfigList().get(0).getName());
        host.Host.await(() -> broadcast(VpnState.CONFIG_UPDATED));

        // The config list is stored with version 5. Only the stored value's length is checked, as
        // its contents are not read back here.
        message("CONFIG_UPDATE");
        host.Host.await(() -> "5".equals(mmkv.getString("config_version", null)));
        assertTrue(mmkv.getString("config", "").length() > 0);

        // Messages with only an action keep nothing for the message dialog.
        SharedPreferences store = app().getSharedPreferences("message", 0);
        // The message store stays empty after messages that carry only an action.
        assertTrue(store.getAll().isEmpty());

        // A message with a title, body and image is shown as a notification, and in the message
        // dialog on the home screen's next start, once.
        File image = File.createTempFile("news", ".png");
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", image);
        Intent news = new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("title", "News")
                .putExtra("body", "New servers").putExtra("image", "file://" + image.getPath());
        // Built like message() does, but with title, body and image extras instead of an action.
        Robolectric.buildService(DtFirebaseMessagingService.class, news).create().startCommand(0, 1);
        NotificationManager notifications = app().getSystemService(NotificationManager.class);
        host.Host.await(() -> shadowOf(notifications).getAllNotifications().stream()
                .anyMatch(n -> "News".equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)))));
        mmkv.clearAll();  // the configs stored above can't be read back here (ConfigStore's hidden cipher)
        // Building the home screen shows the stored message in a dialog fragment tagged
        // MessageFragment.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        MessageFragment shown = (MessageFragment) home.getSupportFragmentManager().findFragmentByTag("MessageFragment");
        assertTrue(shown.dialog.isShowing());
        assertEquals("News", shown.binding.title.getText().toString());
        assertEquals("New servers", shown.binding.contentText.getText().toString());
        assertEquals(View.VISIBLE, shown.binding.image.getVisibility());
        // After being shown, the message is gone from the store, so a later start does not show it
        // again.
        assertTrue(store.getAll().isEmpty());

        // An image that can't be loaded leaves it out of the notification, which is still shown.
        Intent broken = new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("title", "Offline")
                .putExtra("body", "No picture").putExtra("image", "file:///nonexistent/news.png");
        // The image path does not exist; the await only needs a notification titled Offline to
        // appear.
        Robolectric.buildService(DtFirebaseMessagingService.class, broken).create().startCommand(0, 1);
        host.Host.await(() -> shadowOf(notifications).getAllNotifications().stream()
                .anyMatch(n -> "Offline".equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)))));

        // System.out is swapped for a buffer so the unknown-action line can be awaited. It is
        // restored in finally even if the await throws.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            message("SOMETHING_ELSE");
            host.Host.await(() -> printed.toString().contains("Unknown action received: SOMETHING_ELSE"));
        } finally {
            System.setOut(out);
        }
    }

    @Test
    public void monthlyWorkIsScheduledOnceHoweverOftenTheAppResumes() throws Exception {
        // setup() schedules the monthly unique work. Three pause/resume cycles must leave that
        // same object in place, so a resume does not replace it.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        Object first = uniqueWork("MonthlyFcmTokenSyncWorker");
        assertNotNull(first);
        for (int i = 0; i < 3; i++) {
            home.pause().resume();
        }
        assertSame(first, uniqueWork("MonthlyFcmTokenSyncWorker"));
    }

    private static <T> T koin(Class<T> type) {
        // Gets the object Koin holds for the Kotlin class of type, with no qualifier and no
        // parameters.
        return GlobalContext.INSTANCE.get().get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(type), null, null);
    }

    private static String device() {
        // The device id sent with each token is this ANDROID_ID, as the expected server lines
        // show.
        return android.provider.Settings.Secure.getString(app().getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** A data message with an "action", as the messaging library delivers it to the service. */
    private static void message(String action) {
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("action", action);
        Robolectric.buildService(DtFirebaseMessagingService.class, intent).create().startCommand(0, 1);
    }

    private static boolean broadcast(VpnState state) {
        for (Intent intent : shadowOf(app()).getBroadcastIntents()) {
            // State changes arrive as DT_ACTION_ACTIVITY broadcasts carrying the VpnState ordinal
            // under key. The default of -1 never equals an ordinal.
            if ("DT_ACTION_ACTIVITY".equals(intent.getAction()) && intent.getIntExtra("key", -1) == state.ordinal()) {
                return true;
            }
        }
        return false;
    }

    /** The unfinished work the WorkManager stand-in keeps under a unique name (its WorkerWrapper). */
    private static Object uniqueWork(String name) throws ReflectiveOperationException {
        // uniqueWork is a private map on the WorkManager class in use, keyed by unique work name.
        // get returns null when nothing is queued under that name.
        Field field = WorkManager.class.getDeclaredField("uniqueWork");
        field.setAccessible(true);
        return ((Map<?, ?>) field.get(WorkManager.getInstance(app()))).get(name);
    }

    private static androidx.work.Data workInput(String name) throws ReflectiveOperationException {
        Object work = uniqueWork(name);
        // request is a private field of the queued object. Its work spec's input is the Data the
        // worker was enqueued with.
        Field request = work.getClass().getDeclaredField("request");
        request.setAccessible(true);
        return ((androidx.work.OneTimeWorkRequest) request.get(work)).workSpec.input;
    }

    /**
     * A loopback TCP relay to the server: up, it pipes each connection through; down, it cuts the
     * open ones and holds new ones unanswered, until it is up again.
     */
    static final class Relay {
        /**
         * Bound to loopback on a free port, with a backlog of 50.
         */
        private final ServerSocket listener = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        /**
         * held keeps clients accepted while the relay is down, in accept order. open keeps both
         * ends of every piped pair so down() can close them.
         */
        private final List<Socket> held = new ArrayList<>();
        private final List<Socket> open = new ArrayList<>();
        /**
         * target and up are read and written only while holding the Relay's monitor.
         */
        private int target;
        private boolean up;

        Relay() throws IOException {
            // Accepts clients for the Relay's whole life, on a thread of its own.
            Thread accept = new Thread(() -> {
                while (true) {
                    try {
                        Socket client = listener.accept();
                        // Inside the lambda, this is the Relay itself, so the accept thread shares
                        // one monitor with up(), down() and target().
                        synchronized (this) {
                            if (up) pipe(client);
                            else held.add(client);
                        }
                    } catch (IOException e) {
                        // An IOException from accept ends the loop and the thread.
                        return;
                    }
                }
            });
            // A daemon thread, so the loop blocked in accept does not keep the JVM alive.
            accept.setDaemon(true);
            accept.start();
        }

        int port() {
            return listener.getLocalPort();
        }

        synchronized void target(int port) {
            target = port;
        }

        synchronized void up() throws IOException {
            up = true;
            // Held clients are piped in accept order to whatever target is current.
            for (Socket client : held) pipe(client);
            held.clear();
        }

        synchronized void down() throws IOException {
            up = false;
            // Closing each socket ends the copy threads reading from it; their finally blocks then
            // close the other end.
            for (Socket socket : open) socket.close();
            open.clear();
        }

        /**
         * Opens one upstream connection per client and starts a copy thread each way. Both sockets
         * are recorded for down().
         */
        private void pipe(Socket client) throws IOException {
            Socket upstream = new Socket(InetAddress.getLoopbackAddress(), target);
            open.add(client);
            open.add(upstream);
            copy(client, upstream);
            copy(upstream, client);
        }

        /**
         * transferTo runs until end of stream or an error. Closing to afterwards also ends the
         * reverse copy, which reads from that socket.
         */
        private static void copy(Socket from, Socket to) {
            Thread thread = new Thread(() -> {
                try (InputStream in = from.getInputStream(); OutputStream out = to.getOutputStream()) {
                    in.transferTo(out);
                } catch (IOException ignored) {
                } finally {
                    try {
                        to.close();
                    } catch (IOException ignored) {
                    }
                }
            });
            thread.setDaemon(true);
            thread.start();
        }
    }
}
