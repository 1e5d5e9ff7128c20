// Stand-in for com.google.firebase.FirebaseApp (the default app) under the name MainActivity
// uses: initializeApp, getInstance and the component lookup get(Class). Components are made once,
// on first request, from the app; nothing is sent anywhere.
package firebase;

import android.content.Context;

import app.support.AppHandle;

import com.google.firebase.messaging.FirebaseMessaging;

import components.EventBus;

import crashlytics.CrashReporter;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

public final class DefaultApp extends AppHandle {
    private static final Object LOCK = new Object();
    private static DefaultApp instance;

    private final Map<Class<?>, Function<DefaultApp, Object>> factories = Map.of(
            EventBus.class, app -> new EventBus(),
            FirebaseMessaging.class, FirebaseMessaging::new,
            CrashReporter.class, app -> new CrashReporter());
    private final Map<Class<?>, Object> components = new HashMap<>();

    private DefaultApp(Context applicationContext) {
        super(applicationContext);
    }

    /**
     * Makes the default app for the application; later calls for the same application return it
     * (a new application, as each Robolectric test builds, gets a new default app).
     */
    public static DefaultApp initializeApp(Context context) {
        synchronized (LOCK) {
            Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            if (instance == null || instance.applicationContext != app) {
                instance = new DefaultApp(app);
            }
            return instance;
        }
    }

    public static DefaultApp getInstance() {
        synchronized (LOCK) {
            if (instance == null) {
                throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.");
            }
            return instance;
        }
    }

    /** The component of that type, or null when the app has none. */
    @SuppressWarnings("unchecked")
    public synchronized <T> T get(Class<T> type) {
        checkNotDeleted();
        Function<DefaultApp, Object> factory = factories.get(type);
        if (factory == null) {
            return null;
        }
        Object component = components.get(type);
        if (component == null) {
            component = factory.apply(this);
            components.put(type, component);
        }
        return (T) component;
    }
}
