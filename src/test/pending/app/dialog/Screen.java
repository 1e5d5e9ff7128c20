package app.dialog;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.quatanix.presenter.MainActivity;

import org.robolectric.Robolectric;

/**
 * The dialog tests' screen: MainActivity as the launcher starts it, with its twelve dialog
 * fragments. The config server stand-in must run before the Application is made
 * (startServices, from the test class's @BeforeClass).
 */
final class Screen {
    private static server.ConfigServer configServer;

    static void startServices() throws Exception {
        host.Host.prepare();
        if (configServer == null) {
            configServer = host.ConfigServerHost.start();
        }
    }

    static server.ConfigServer configServer() {
        return configServer;
    }

    static MainActivity open() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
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
