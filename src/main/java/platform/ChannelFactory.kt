package platform

import android.app.NotificationChannel
import android.app.NotificationManager

/**
 * NotificationHelper's channel, "QuataNix", for the push and limiter notifications: they are
 * built with PRIORITY_MAX and a vibration pattern, so the channel is a high-importance one that
 * vibrates.
 */
object ChannelFactory {
    const val CHANNEL_ID = "QuataNix"

    /** Nothing to set up before the channel is made. */
    fun prepare() {
    }

    fun create(): NotificationChannel =
        NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_HIGH)

    fun configure(channel: NotificationChannel) {
        channel.enableVibration(true)
        channel.vibrationPattern = longArrayOf(1000L, 1000L, 1000L)
    }
}
