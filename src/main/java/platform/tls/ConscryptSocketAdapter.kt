/*
 * Sets and reads ALPN protocols on Conscrypt sockets through Conscrypt's static helpers, and
 * FeatureFlags.isEnabled gates whether the adapter can be used.
 */
package platform.tls

import app.platform.FeatureFlags
import app.util.ApiLevel
import org.conscrypt.Conscrypt
import javax.net.ssl.SSLSocket

internal class ConscryptSocketAdapter : SocketAdapter {
  override fun isSupported(sslSocket: SSLSocket): Boolean = Conscrypt.isConscrypt(sslSocket)

  override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
    // A socket that is not a Conscrypt socket yields null instead of failing.
    return if (isSupported(sslSocket)) Conscrypt.getApplicationProtocol(sslSocket) else null
  }

  override fun isApiSupported(): Boolean = FeatureFlags.isEnabled

  override fun setProtocols(
    sslSocket: SSLSocket,
    hostname: String?,
    protocols: List<@JvmSuppressWildcards Protocol>,
  ) {
    // Sockets that are not Conscrypt sockets are skipped; for the others, session tickets are
    // turned on before the protocol names are applied.
    if (isSupported(sslSocket)) {
      Conscrypt.setUseSessionTickets(sslSocket, true)
      Conscrypt.setApplicationProtocols(
        sslSocket,
        ApiLevel.protocolNames(protocols).toTypedArray(),
      )
    }
  }

  companion object {
    val version = ApiLevel(17, 0)
    val factory = ConscryptFactory()
  }
}
