package app.compat

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent

/** Platform calls of API 26+ used by the services. */
object AndroidCompat {
    /** The VPN's notification channel, "QUATANIX_ID". */
    @JvmStatic
    fun createNotificationChannel() =
        NotificationChannel("QUATANIX_ID", "QUATANIX", NotificationManager.IMPORTANCE_LOW)

    @JvmStatic
    fun startForegroundServiceCompat(context: Context, intent: Intent) {
        context.startForegroundService(intent)
    }
}
