package app.dialog;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.quatanix.presenter.MainActivity;

import org.robolectric.Robolectric;

/**
 * The dialog tests' screen: MainActivity as the launcher starts it, with its twelve dialog
 * fragments. The config server stand-in must run before the Application is made
 * (startServices and stopServices, from the test class's @BeforeClass and @AfterClass).
 */
final class Screen {
    private static server.ConfigServer configServer;

    static void startServices() throws Exception {
        configServer = host.ConfigServerHost.start();
    }

    static void stopServices() throws Exception {
        configServer.close();
    }

    static server.ConfigServer configServer() {
        return configServer;
    }

    static MainActivity open() {
        host.Host.prepare();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return activity;
    }

    /**
     * Lets the refresh that the first resume starts (texts, app config and config version from
     * the config server, each ending in a toast or an event) finish before a test acts: the main
     * looper is run until neither the server nor the toasts have seen anything new for a second.
     */
    static void settle() {
        int stable = 0;
        int requests = -1;
        int toasts = -1;
        long end = System.currentTimeMillis() + 30_000;
        while (stable < 10 && System.currentTimeMillis() < end) {
            idle();
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            int nowRequests = configServer.received().size();
            int nowToasts = org.robolectric.shadows.ShadowToast.shownToastCount();
            stable = nowRequests == requests && nowToasts == toasts ? stable + 1 : 0;
            requests = nowRequests;
            toasts = nowToasts;
        }
        idle();
    }

    /** The last start of the given service (the app starts others too, such as the push service). */
    static android.content.Intent startedService(Class<?> type) {
        android.content.Intent found = null;
        for (android.content.Intent intent : shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getAllStartedServices()) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName())) {
                found = intent;
            }
        }
        return found;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    static <T> T fragment(MainActivity activity, Class<T> type) {
        return (T) activity.getSupportFragmentManager().findFragmentByTag(type.getSimpleName());
    }

    private Screen() {
    }
}
