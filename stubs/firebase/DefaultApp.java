// Stand-in for com.google.firebase.FirebaseApp (the default app) under the name MainActivity
// uses: initializeApp, getInstance and the component lookup get(Class). Components are made once,
// on first request, from the app; nothing is sent anywhere.
package firebase;

import android.content.Context;

import app.support.AppHandle;

import com.google.firebase.messaging.FirebaseMessaging;

import components.EventBus;

import crashlytics.CrashReporter;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

public final class DefaultApp extends AppHandle {
    private static final Object LOCK = new Object();
    private static DefaultApp instance;

    private final Map<Class<?>, Function<DefaultApp, Object>> factories = Map.of(
            EventBus.class, app -> new EventBus(),
            FirebaseMessaging.class, FirebaseMessaging::new,
            CrashReporter.class, app -> new CrashReporter());
    private final Map<Class<?>, Object> components = new ConcurrentHashMap<>();

    private DefaultApp(Context applicationContext) {
        super(applicationContext);
    }

    /** Makes the default app once per process; later calls return it. */
    public static DefaultApp initializeApp(Context context) {
        synchronized (LOCK) {
            if (instance == null) {
                Context app = context.getApplicationContext();
                instance = new DefaultApp(app != null ? app : context);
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
    public <T> T get(Class<T> type) {
        checkNotDeleted();
        Function<DefaultApp, Object> factory = factories.get(type);
        return factory == null ? null : (T) components.computeIfAbsent(type, t -> factory.apply(this));
    }
}
