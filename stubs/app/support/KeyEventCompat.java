// Stand-in for OkHttp's okhttp3.internal.tls.CertificateChainCleaner under the name
// platform.tls.AndroidChainCleaner extends: loadItems is clean with its arguments in the other
// order.
package app.support;

import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.List;
import javax.net.ssl.SSLPeerUnverifiedException;
import okhttp3.internal.tls.CertificateChainCleaner;

public abstract class KeyEventCompat extends CertificateChainCleaner {
    public abstract List<Certificate> loadItems(String hostname, List<Certificate> chain) throws SSLPeerUnverifiedException;

    @Override
    public List<Certificate> clean(List<? extends Certificate> chain, String hostname) throws SSLPeerUnverifiedException {
        return loadItems(hostname, new ArrayList<>(chain));
    }
}
