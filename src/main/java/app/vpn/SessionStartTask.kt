package app.vpn

import kotlinx.coroutines.CoroutineScope

/** Runs the controller's session loop (launched by VpnServiceManager.connect). */
class SessionStartTask(private val controller: VpnSessionController) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.startTunnel()
    }
}
