/*
 * Supplies one of four values chosen by kind: the loaded configuration, a network request
 * requiring unrestricted internet access, whether the running service currently has internet, or
 * the result of VpnServiceManager.connect().
 */
package app.vpn.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import com.velrifen.service.DtVpnService
import com.velrifen.service.VpnServiceManager
import config.ConfigHolder

// Value providers selected by kind
class VpnNetworkCheck(
    val kind: Int
) : () -> Any? {
    override fun invoke( ): Any? =
        when ( kind ) {
            0 -> ConfigHolder.instance.load()

            // Kind 1 builds a fresh request on each call, asking for networks that are both
            // internet-capable and not restricted.
            1 -> {
                NetworkRequest.Builder()
                    .addCapability( NetworkCapabilities.NET_CAPABILITY_INTERNET )
                    .addCapability( NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED )
                    .build()
            }

            2 -> {
                // True when the running service sees an active network with internet access
                var networkOk   = false
                // If no service is registered or the reference yields null, the check reports
                // false.
                VpnServiceManager.serviceRef?.get()?.let { service ->
                    val cm =
                        ( service as DtVpnService ).getSystemService(
                            Context.CONNECTIVITY_SERVICE
                        ) as ConnectivityManager

                    // API 23 and later read the active network's capabilities; older releases fall
                    // back to the deprecated connected flag of the active network info.
                    networkOk   =
                        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ) {
                            val network = cm.activeNetwork
                            val caps    = cm.getNetworkCapabilities( network )
                            caps != null && caps.hasCapability( NetworkCapabilities.NET_CAPABILITY_INTERNET )
                        } else {
                            @Suppress( "DEPRECATION" )
                            cm.activeNetworkInfo?.isConnected == true
                        }
                }

                networkOk
            }

            else -> {
                VpnServiceManager.connect()
            }
        }
}
