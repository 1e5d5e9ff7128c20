// Stand-in for OkHttp's okhttp3.internal.platform.android.SocketAdapter under its minified name (the
// Android platform classes are not in the JVM jar); platform.tls.SocketAdapter names it too.
package platform.tls;

import java.util.List;
import javax.net.ssl.SSLSocket;
import okhttp3.Protocol;

public interface l_2 {
    boolean isApiSupported();

    boolean isSupported(SSLSocket sslSocket);

    String getSelectedProtocol(SSLSocket sslSocket);

    void setProtocols(SSLSocket sslSocket, String hostname, List<Protocol> protocols);
}
