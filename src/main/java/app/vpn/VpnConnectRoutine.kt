/*
 * Connects and authenticates the SSH tunnel held by VpnServiceManager, retries starting the VPN
 * every two seconds, optionally starts a ping loop, then publishes the connected state. Clearing
 * the shared reconnectEnabled flag elsewhere ends the retry loop and suppresses the auth-error
 * report.
 */
package app.vpn

import app.ui2.IdValueMapper
import com.velrifen.service.DtVpnService
import com.velrifen.service.VpnServiceManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VpnConnectRoutine( val owner : VpnServiceHandle ) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) = run( )
    suspend fun run( ) {
        VpnServiceManager.reconnectEnabled = true
        // A null tunnel yields null rather than false, so both checks pass and the routine
        // continues without a tunnel.
        if ( VpnServiceManager.sshTunnel?.connect() == false ) return
        if ( VpnServiceManager.sshTunnel?.authenticate() == false ) {
            if ( VpnServiceManager.reconnectEnabled ) {
                VpnServiceManager.state = "AUTH_ERROR"
                VpnServiceManager.updateNotification()
            }
            return
        }

        // Retry starting the VPN at a fixed interval until it succeeds or reconnecting is turned off
        val delayMs   = 2000L
        while ( VpnServiceManager.reconnectEnabled ) {
            // Any exception, including one from the !! assertion on a null config, counts as a
            // failure and leads to another attempt after the delay.
            val success =
                runCatching {
                    ( owner as DtVpnService ).startVpn( VpnServiceManager.config!! )
                }.isSuccess

            if ( success ) break
            delay( delayMs )
        }

        VpnServiceManager.sshTunnel?.waitForNetwork( )
        VpnServiceManager.config?.let { c ->
            if ( c.pingEnabled ) {
                VpnServiceManager.tunnelCallbacks.log( "LBL_PING_STARTED" )
                val ping = VpnServiceManager.sessionHolder
                ping.mapper = IdValueMapper( 8, owner )
                // The ping job is launched only when absent, so repeated connects reuse one ping
                // loop.
                if ( ping.job == null ) {
                    ping.job = ping.scope.launch { ping.pingLoop( ) }
                }
            }
        }

        VpnState.broadcast( VpnState.CONNECTED, owner as DtVpnService )
        VpnServiceManager.tunnelCallbacks.log( "LBL_VPN_ESTABLISHED" )
        VpnServiceManager.state = "CONNECTED"
        VpnServiceManager.updateNotification( )
    }
}
