package host;

import java.security.Security;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

/** The host's part shared by the start and the tests: what a device has and Robolectric lacks. */
public final class Host {
    private Host() {
    }

    /** Android's AES/CBC/PKCS7Padding comes from its BouncyCastle provider. */
    public static void prepare() {
        if (Security.getProvider(BouncyCastleProvider.PROVIDER_NAME) == null) {
            Security.addProvider(new BouncyCastleProvider());
        }
    }
}
