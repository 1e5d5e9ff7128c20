/*
 * Sets ALPN protocols on platform SSL sockets through the android.net.ssl API and reads back the
 * negotiated protocol; isApiSupported gates its use on the version check.
 */
package platform.tls

import android.net.ssl.SSLSockets
import app.platform.ServiceCompat
import app.util.ApiLevel
import java.io.IOException
import javax.net.ssl.SSLSocket

internal class AndroidSocketAdapter : SocketAdapter {

  override fun isSupported(sslSocket: SSLSocket): Boolean {
    return SSLSockets.isSupportedSocket(sslSocket)
  }

  override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
    try {
      val alpnProtocol = sslSocket.applicationProtocol
      // A null or empty protocol means none was negotiated and is reported as null, as is the case
      // of a socket that throws UnsupportedOperationException.
      if (alpnProtocol !== null && alpnProtocol != "") return alpnProtocol
    } catch (ignored: UnsupportedOperationException) {
    }
    return null
  }

  override fun isApiSupported(): Boolean = version.isSdkSupported()

  override fun setProtocols(
    sslSocket: SSLSocket,
    hostname: String?,
    protocols: List<@JvmSuppressWildcards Protocol>,
  ) {
    try {
      ServiceCompat.enableSessionTickets(sslSocket)
      // The parameters are read, changed and written back because edits only take effect through
      // setSSLParameters; an IllegalArgumentException is surfaced to callers as an IOException.
      val params = sslSocket.getSSLParameters()
      params.applicationProtocols = ApiLevel.protocolNames(protocols).toTypedArray()
      sslSocket.setSSLParameters(params)
    } catch (iae: IllegalArgumentException) {
      throw IOException("Android internal error", iae)
    }
  }

  companion object {
    val version = ApiLevel(13, 0)
  }
}
