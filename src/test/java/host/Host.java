package host;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.provider.Settings;

import java.lang.reflect.Field;
import java.security.Security;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import sun.misc.Unsafe;

/** The host's part shared by the start and the tests: what a device has and Robolectric lacks. */
public final class Host {
    private Host() {
    }

    /**
     * Points the program's service settings at a config server stand-in on this machine: its host
     * and port, and the user id the program asks for.
     */
    public static void useConfigServer(String host, int port, String userId) {
        System.setProperty("config.server.host", host);
        System.setProperty("config.server.port", String.valueOf(port));
        System.setProperty("config.user.id", userId);
    }

    /**
     * Android's AES/CBC/PKCS7Padding comes from its BouncyCastle provider; a device has an
     * ANDROID_ID (the program's device id), which Robolectric leaves unset. A device's Conscrypt
     * takes the SNI from SSLParameters from API 24; the host's Conscrypt reads the API level from
     * android-all outside the sandbox, where SystemProperties has no natives, takes level 1 and
     * drops the SNI, so it is set to the mode it takes on API 24 and later (its Java 8 mode).
     */
    public static void prepare() {
        try {
            Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
            theUnsafe.setAccessible(true);
            Unsafe unsafe = (Unsafe) theUnsafe.get(null);
            Field javaVersion = Class.forName("org.conscrypt.Platform").getDeclaredField("JAVA_VERSION");
            unsafe.putInt(unsafe.staticFieldBase(javaVersion), unsafe.staticFieldOffset(javaVersion), 8);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        if (Security.getProvider(BouncyCastleProvider.PROVIDER_NAME) == null) {
            Security.addProvider(new BouncyCastleProvider());
        }
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        if (Settings.Secure.getString(resolver, Settings.Secure.ANDROID_ID) == null) {
            Settings.Secure.putString(resolver, Settings.Secure.ANDROID_ID, "5f2a9c41d07e8b36");
        }
    }

    /**
     * A device's active network reaches the internet; Robolectric's has no capabilities until the
     * host gives it NET_CAPABILITY_INTERNET.
     */
    public static void internet() {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /**
     * Runs what is due on the main looper, every 50 ms, until the condition holds (at most 30 s),
     * then asserts it: for work that other threads (network, coroutines, services) hand back.
     */
    public static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.shadowMainLooper().idle();
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * As await, but each round also moves the main looper's clock on by 50 ms, for screens whose
     * updates wait on delayed posts.
     */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }
}
