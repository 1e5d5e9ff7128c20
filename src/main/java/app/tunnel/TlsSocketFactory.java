package app.tunnel;

import java.io.IOException;
import java.net.Socket;
import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * Layers TLS over an open socket for the SSL modes, on the platform's TLS provider (Conscrypt on a
 * device), whose supported protocols run oldest to newest as the adapter's fallback expects. The
 * server's certificate is not checked: the SNI is the profile's own choice, and the SSH login above
 * it authenticates.
 */
public final class TlsSocketFactory {
    public String tlsVersion;

    public TlsSocketFactory(String tlsVersion) {
        this.tlsVersion = tlsVersion;
    }

    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        try {
            SSLContext context = SSLContext.getInstance("TLS");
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
