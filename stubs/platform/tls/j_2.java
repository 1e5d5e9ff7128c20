// Stand-in for OkHttp's DeferredSocketAdapter.Factory under its minified name: a = matchesSocket,
// b = create.
package platform.tls;

import javax.net.ssl.SSLSocket;

public interface j_2 {
    boolean a(SSLSocket sslSocket);

    l_2 b(SSLSocket sslSocket);
}
