package app.tunnel;

import java.io.IOException;
import java.net.Socket;
import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.jsse.provider.BouncyCastleJsseProvider;

/**
 * Layers TLS over an open socket for the SSL modes, on BouncyCastle's JSSE (pure Java, so the same
 * on every device and host; it takes the SNI from SSLParameters as the adapter gives it). The
 * server's certificate is not checked: the SNI is the profile's own choice, and the SSH login above
 * it authenticates.
 */
public final class TlsSocketFactory {
    private static final Provider JSSE = new BouncyCastleJsseProvider(new BouncyCastleProvider());

    public String tlsVersion;

    public TlsSocketFactory(String tlsVersion) {
        this.tlsVersion = tlsVersion;
    }

    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        try {
            SSLContext context = SSLContext.getInstance("TLS", JSSE);
            context.init(null, new TrustManager[]{new AnyServer()}, null);
            return context.getSocketFactory().createSocket(socket, host, port, autoClose);
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    private static final class AnyServer implements X509TrustManager {
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) {
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) {
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }
}
