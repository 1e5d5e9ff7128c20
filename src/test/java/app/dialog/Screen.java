package app.dialog;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import app.config2.FieldList;
import app.config2.ParamField;

import com.quatanix.presenter.MainActivity;

import java.util.List;
import java.util.stream.Collectors;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * The dialog tests' screen: MainActivity as the launcher starts it, with its twelve dialog
 * fragments. The config server stand-in must run before the Application is made
 * (startServices and stopServices, from the test class's @BeforeClass and @AfterClass). The home,
 * hotspot and web tests start the app through it too.
 */
public final class Screen {
    private static server.ConfigServer configServer;

    public static void startServices() throws Exception {
        configServer = host.ConfigServerHost.start();
    }

    public static void stopServices() throws Exception {
        configServer.close();
    }

    public static server.ConfigServer configServer() {
        return configServer;
    }

    /**
     * The requests for the given method (such as "updateLastSeen") that the config server stand-in
     * has received so far, in order.
     */
    public static List<String> received(String method) {
        return configServer.received().stream().filter(r -> r.contains(method)).collect(Collectors.toList());
    }

    public static MainActivity open() {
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
    public static void settle() {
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
    public static android.content.Intent startedService(Class<?> type) {
        android.content.Intent found = null;
        for (android.content.Intent intent : shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getAllStartedServices()) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName())) {
                found = intent;
            }
        }
        return found;
    }

    /** The text of the latest toast (the app's toasts show it in their toast_text view). */
    public static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        return ((TextView) toast.getView().findViewById(com.grupofzmultmarcas.quatanix.R.id.toast_text)).getText().toString();
    }

    /**
     * The screen's app config with the given entries (name, value, name, value...) put before the
     * loaded ones, so that they win.
     */
    public static FieldList appConfig(MainActivity activity, Object... entries) {
        FieldList fields = new FieldList();
        for (int i = 0; i < entries.length; i += 2) {
            fields.entries.add(new ParamField((String) entries[i], "", entries[i + 1]));
        }
        fields.entries.addAll(((FieldList) activity.getMainViewModel().appConfigLiveData.getValue()).entries);
        return fields;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    public static <T> T fragment(MainActivity activity, Class<T> type) {
        return (T) activity.getSupportFragmentManager().findFragmentByTag(type.getSimpleName());
    }

    private Screen() {
    }
}
