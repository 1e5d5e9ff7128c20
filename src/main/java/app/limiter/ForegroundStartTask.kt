/*
 * Puts the limiter service in the foreground with a validating-access notification, then registers
 * an activity receiver and requests the VPN status. run loads labels on the IO dispatcher, stores
 * them as the service's labelList and titles the notification from them or from a fixed fallback;
 * the foreground start comes first and the status request last.
 */
package app.limiter

import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import androidx.core.content.ContextCompat
import app.common.AppBroadcastReceiver
import app.notification.NotificationHelper
import app.platform.ServiceCompat as ForegroundServiceHelper
import app.vpn.VpnState
import app.text.HtmlTextParser
import com.quatanix.presenter.services.LimiterAndroidService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ForegroundStartTask(
    private val service: LimiterAndroidService,
    private val intent: Intent
) {
    suspend fun run(scope: CoroutineScope) {
        val status = withContext(Dispatchers.IO) {
            (LimiterStatusSource(service, null) as suspend CoroutineScope.() -> app.config2.LabeledValueList?)(this)
        }
        service.labelList = status
        
        val validatingText = status?.getOrDefault("LBL_VALIDATING_ACCESS", "Validando seu acesso...")?.value
        // With no status the title stays null, and the fallback text below is used.
        val title = if (status != null) HtmlTextParser.parse("value", validatingText, validatingText, "fromHtml(...)") else null
        
        val builder = NotificationHelper.buildNotification(service, (title ?: "Validando seu acesso...").toString(), "", null, intent)
        // No auto-cancel, alert only once, ongoing
        builder.setFlag(16, false)
        builder.setFlag(8, true)
        builder.setFlag(2, true)
        
        val sdkInt = Build.VERSION.SDK_INT
        if (sdkInt < 34) {
            // The notification id is the scope's hash code; from API 34 the same start goes
            // through ForegroundServiceHelper.
            service.startForeground(scope.hashCode(), builder.build())
        } else {
            ForegroundServiceHelper.startLimiterForeground(service, scope.hashCode(), builder.build())
        }
        
        // runCatching drops any registration failure, so the status request below still runs; the
        // receiver is stored on the service before it is registered.
        runCatching {
            val broadcastReceiver = AppBroadcastReceiver(4, service)
            service.activityReceiver = broadcastReceiver
            if (sdkInt < 34) {
                service.registerReceiver(broadcastReceiver, IntentFilter("DT_ACTION_ACTIVITY"))
            } else {
                // 4: receiver not exported
                ContextCompat.registerReceiver(service, broadcastReceiver, IntentFilter("DT_ACTION_ACTIVITY"), 4)
            }
        }
        VpnState.STATUS_REQUEST.run(service.applicationContext)
    }
}
