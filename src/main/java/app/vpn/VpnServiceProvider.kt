package app.vpn

import android.content.Context
import android.net.ConnectivityManager
import com.velrifen.service.DtVpnService

class VpnServiceProvider(
    val service : DtVpnService,
    val kind    : Int
) : () -> Any? {
    /**
     * Kind 0 returns the connectivity manager; any other kind builds a new VpnNetworkCallback.
     */
    override fun invoke( ): Any? =
        when ( kind ) {
            0    -> service.getSystemService( Context.CONNECTIVITY_SERVICE ) as ConnectivityManager
            else -> VpnNetworkCallback( service )
        }
}
