/*
 * Checks the user's connection count against the account limit. When the count is over the limit,
 * it plays an optional alert, stops the VPN and broadcasts LIMIT_EXCEEDED. A missing config, check
 * URL or user id ends the check early, and the finally block reports completion to the service on
 * every path.
 */
package app.limiter

import android.content.Context
import android.media.MediaPlayer
import app.config4.AppConfigLoader
import app.common.AppBroadcastReceiver
import app.config5.ConfigStore
import device.DeviceIds
import app.vpn.VpnState
import com.quatanix.presenter.services.LimiterAndroidService
import com.grupofzmultmarcas.quatanix.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LimitCheckRoutine(
    private val service: LimiterAndroidService,
    private val receiver: AppBroadcastReceiver,
    private val context: Context,
    c: Any? = null
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) = run()
    suspend fun run() {
        try {
            try {
                val config = (service.configStore.value as ConfigStore).getCurrentConfig() ?: return
                val urlCheckUser = config.urlCheckUser ?: return
                val uuid = AppBroadcastReceiver.resolveUserId(receiver, config) ?: return

                val deviceId = DeviceIds.deviceId(context)
                // The account check runs on the IO dispatcher with the config URL, the resolved
                // user id and this device's id.
                val response = withContext(Dispatchers.IO) {
                    service.checkUserRepository.checkAccount(urlCheckUser, uuid, deviceId)
                }
                // More connections than allowed: alert and apply the limit
                if (response.connectionCount > response.connectionLimit) {
                    val soundValue = (service.appConfigLoader.value as AppConfigLoader).loadConfig().getBool("APP_ALERT_SOUND_ENABLED")
                    // A missing APP_ALERT_SOUND_ENABLED entry leaves the alert silent.
                    if (soundValue != null && soundValue.value) {
                        // create can return null, in which case the alert stays silent. The player
                        // is released once it has played.
                        MediaPlayer.create(context, R.raw.limit_error)?.apply { setOnCompletionListener(MediaPlayer::release) }?.start()
                    }
                    // The VPN is stopped before the LIMIT_EXCEEDED broadcast is sent.
                    VpnState.STOP.run(context)
                    VpnState.broadcast(VpnState.LIMIT_EXCEEDED, context)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } finally {
            service.onCheckFinished()
        }
    }
}
