package app.channels

import android.app.NotificationChannel

/** Settings of the VPN's notification channel: a silent channel without a badge. */
object ChannelSupport {
    /** Nothing to set up before the channel is made. */
    @JvmStatic
    fun prepare() {
    }

    @JvmStatic
    fun applyDefaults(channel: NotificationChannel) {
        channel.setShowBadge(false)
    }

    @JvmStatic
    fun applySettings(channel: NotificationChannel) {
        channel.setSound(null, null)
    }
}
