// Stand-in for OkHttp's okhttp3.internal.platform.android.AndroidSocketAdapter under its minified
// name: drives an OpenSSLSocketImpl class by reflection, as OkHttp does; ALPN lists are encoded by
// OkHttp's Platform.concatLengthPrefixed.
package platform.tls;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.List;
import javax.net.ssl.SSLSocket;
import okhttp3.Protocol;
import okhttp3.internal.platform.Platform;

public class e_2 implements l_2 {
    private final Class<?> sslSocketClass;
    private final Method setUseSessionTickets;
    private final Method setHostname;
    private final Method getAlpnSelectedProtocol;
    private final Method setAlpnProtocols;

    public e_2(Class<?> sslSocketClass) {
        this.sslSocketClass = sslSocketClass;
        try {
            this.setUseSessionTickets = sslSocketClass.getDeclaredMethod("setUseSessionTickets", boolean.class);
            this.setHostname = sslSocketClass.getMethod("setHostname", String.class);
            this.getAlpnSelectedProtocol = sslSocketClass.getMethod("getAlpnSelectedProtocol");
            this.setAlpnProtocols = sslSocketClass.getMethod("setAlpnProtocols", byte[].class);
        } catch (NoSuchMethodException e) {
            // OkHttp lets the NoSuchMethodException escape its constructor; this stub wraps it in
            // an IllegalStateException.
            throw new IllegalStateException(e);
        }
    }

    /** As OkHttp's AndroidPlatform.isSupported: this reflective adapter serves Android below 11. */
    @Override
    public boolean isApiSupported() {
        return android.os.Build.VERSION.SDK_INT < 30;
    }

    @Override
    public boolean isSupported(SSLSocket sslSocket) {
        return sslSocketClass.isInstance(sslSocket);
    }

    @Override
    public void setProtocols(SSLSocket sslSocket, String hostname, List<Protocol> protocols) {
        if (!isSupported(sslSocket)) {
            return;
        }
        try {
            setUseSessionTickets.invoke(sslSocket, true);
            if (hostname != null) {
                setHostname.invoke(sslSocket, hostname);
            }
            setAlpnProtocols.invoke(sslSocket, Platform.Companion.concatLengthPrefixed(protocols));
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String getSelectedProtocol(SSLSocket sslSocket) {
        if (!isSupported(sslSocket)) {
            return null;
        }
        try {
            byte[] alpn = (byte[]) getAlpnSelectedProtocol.invoke(sslSocket);
            return alpn == null ? null : new String(alpn, StandardCharsets.UTF_8);
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new AssertionError(e);
        }
    }
}
