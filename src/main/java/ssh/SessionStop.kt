package ssh

import app.vpn.VpnSessionController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Closes the controller's SSH session, its SOCKS forward and its transport (DtVpnService.stopVpn). */
suspend fun runSessionStop(tunnel: VpnSessionController) = withContext(Dispatchers.IO) {
    tunnel.closeSession()
}
