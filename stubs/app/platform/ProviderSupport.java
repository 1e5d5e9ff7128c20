// Whether the BouncyCastle JSSE provider is on the class path, as OkHttp's
// BouncyCastlePlatform.isSupported decides it (platform.tls.BouncyCastleSocketAdapter).
package app.platform;

public final class ProviderSupport {
    public static final ProviderSupport instance = new ProviderSupport();

    private ProviderSupport() {
    }

    public boolean isSupported() {
        try {
            Class.forName("org.bouncycastle.jsse.provider.BouncyCastleJsseProvider", false, ProviderSupport.class.getClassLoader());
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
