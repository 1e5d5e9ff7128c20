/*
 * Waits for the current connection job to finish, then clears it, marks the state DISCONNECTED,
 * broadcasts the change and logs it.
 */
package app.vpn

import android.app.Service
import com.velrifen.service.VpnServiceManager
import kotlinx.coroutines.ensureActive
import kotlin.coroutines.coroutineContext

class VpnDisconnectRoutine(
    val service: Service
) {
    suspend fun run( ) {
        // Wait for the running connection job before reporting the disconnect
        VpnServiceManager.connectionJob?.let {
            // A completed job needs no join; instead the caller's coroutine is checked and throws
            // if already cancelled.
            if ( it.isCompleted )
                coroutineContext.ensureActive( )
            else
                it.join( )
        }
        VpnServiceManager.connectionJob = null
        VpnServiceManager.state = "DISCONNECTED"
        VpnState.broadcast( VpnState.DISCONNECTED, service )
        VpnServiceManager.tunnelCallbacks.log( "LBL_DISCONNECTED" )
    }
}
