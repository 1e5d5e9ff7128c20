// Whether Conscrypt serves TLS here, as OkHttp's ConscryptPlatform.isSupported decides it: the
// provider is available and at least version 2.1 (ConscryptCompat's check). Read as enabled
// (ConscryptCompat) and isEnabled (platform.tls.ConscryptSocketAdapter).
package app.platform;

import org.conscrypt.Conscrypt;

public final class FeatureFlags {
    public static final boolean enabled = available();
    public static final boolean isEnabled = enabled;

    private FeatureFlags() {
    }

    private static boolean available() {
        try {
            return Conscrypt.isAvailable() && ConscryptCompat.isConscryptVersionAtLeast2_1();
        } catch (Throwable e) {
            return false;
        }
    }
}
