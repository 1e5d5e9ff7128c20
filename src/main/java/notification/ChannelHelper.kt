package notification

import android.app.NotificationChannel
import android.app.NotificationManager

/**
 * The hotspot's notification channel, "QUATANIX HOTSPOT CHANNEL", in the steps HotSpotService
 * takes before it hands the channel to NotificationManager.createNotificationChannel.
 */
object ChannelHelper {
    const val CHANNEL_ID = "QUATANIX HOTSPOT CHANNEL"

    /** Nothing to set up before the channel is made. */
    fun initialize() {
    }

    fun prepare(): NotificationChannel =
        NotificationChannel(CHANNEL_ID, "HOTSPOT", NotificationManager.IMPORTANCE_LOW)

    /** A quiet channel: no badge, no sound. */
    fun configure(channel: NotificationChannel) {
        channel.setShowBadge(false)
        channel.setSound(null, null)
    }

    /** The stop action and addresses stay readable on the lock screen. */
    fun register(channel: NotificationChannel) {
        channel.lockscreenVisibility = android.app.Notification.VISIBILITY_PUBLIC
    }
}
