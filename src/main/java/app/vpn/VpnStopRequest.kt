package app.vpn

import android.content.Context
import android.content.Intent

/** The home screen's stop while connected: STOP_VPN_SERVICE to the VPN service. */
object VpnStopRequest {
    @JvmStatic
    fun send(context: Context) {
        context.startService(
            Intent("STOP_VPN_SERVICE").setClassName(context, "com.velrifen.service.DtVpnService")
        )
    }
}
