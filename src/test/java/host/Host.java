package host;

import android.content.ContentResolver;
import android.provider.Settings;

import java.security.Security;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.robolectric.RuntimeEnvironment;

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
     * ANDROID_ID (the program's device id), which Robolectric leaves unset.
     */
    public static void prepare() {
        if (Security.getProvider(BouncyCastleProvider.PROVIDER_NAME) == null) {
            Security.addProvider(new BouncyCastleProvider());
        }
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        if (Settings.Secure.getString(resolver, Settings.Secure.ANDROID_ID) == null) {
            Settings.Secure.putString(resolver, Settings.Secure.ANDROID_ID, "5f2a9c41d07e8b36");
        }
    }
}
