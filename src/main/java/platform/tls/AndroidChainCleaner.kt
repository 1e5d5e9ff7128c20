/*
 * Checks a server certificate chain for a hostname through the platform trust-manager extensions
 * and returns the chain that those extensions produce.
 */
package platform.tls

import android.net.http.X509TrustManagerExtensions
import app.support.KeyEventCompat
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager

internal class AndroidChainCleaner(
  private val trustManager: X509TrustManager,
  private val extensions: X509TrustManagerExtensions,
) : KeyEventCompat() {

  @Suppress("UNCHECKED_CAST")
  override fun loadItems(hostname: String, chain: List<Certificate>): List<Certificate> {
    val certificates = (chain as List<X509Certificate>).toTypedArray()
    try {
      return extensions.checkServerTrusted(certificates, "RSA", hostname)
    } catch (ce: CertificateException) {
      // A trust failure is rethrown as SSLPeerUnverifiedException, and the original exception is
      // kept as its cause.
      val error = SSLPeerUnverifiedException(ce.message)
      error.initCause(ce)
      throw error
    }
  }

  /**
   * Two cleaners are equal only when they wrap the very same trust manager instance, and hashCode
   * uses that instance's identity hash so the two stay consistent.
   */
  override fun equals(other: Any?): Boolean = other is AndroidChainCleaner && other.trustManager === trustManager

  override fun hashCode(): Int = System.identityHashCode(trustManager)
}
