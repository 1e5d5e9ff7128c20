/*
 * Sets and reads ALPN protocols on BouncyCastle JSSE sockets; isSupported recognises these sockets
 * by their type, and isApiSupported defers to ProviderSupport.
 */
package platform.tls

import app.platform.ProviderSupport
import app.util.ApiLevel
import org.bouncycastle.jsse.BCSSLSocket
import javax.net.ssl.SSLSocket

internal class BouncyCastleSocketAdapter : SocketAdapter {
  override fun isSupported(sslSocket: SSLSocket): Boolean {
    return sslSocket is BCSSLSocket
  }

  override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
    // This cast is unchecked, so callers must pass only sockets for which isSupported is true; an
    // empty protocol name is reported as null.
    val alpnProtocol = (sslSocket as BCSSLSocket).applicationProtocol
    return if (alpnProtocol === null || alpnProtocol == "") null else alpnProtocol
  }

  override fun isApiSupported(): Boolean = ProviderSupport.instance.isSupported()

  override fun setProtocols(
    sslSocket: SSLSocket,
    hostname: String?,
    protocols: List<@JvmSuppressWildcards Protocol>,
  ) {
    // Other socket types are skipped silently; the parameters are read, updated and assigned back
    // so that the new protocol list takes effect.
    if (isSupported(sslSocket)) {
      val socket = sslSocket as BCSSLSocket
      val params = socket.parameters
      params.applicationProtocols = ApiLevel.protocolNames(protocols).toTypedArray()
      socket.parameters = params
    }
  }

  companion object {
    val version = ApiLevel(16, 0)
    val factory = BouncyCastleFactory()
  }
}
