package com.quatanix.presenter.services

import app.config4.AppConfigLoader
import app.config5.ConfigCall
import app.config5.ConfigLoader
import app.config5.ConfigStore
import app.limiter.ConfigUpdateAction
import app.limiter.FcmTokenSyncTask
import app.notification.NotificationHelper.showNotification
import app.text.AppTextRepository
import app.text.TextServiceClient
import app.vpn.VpnState
import clients.ClientHolder
import com.bumptech.glide.Retries
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import app.device.DeviceGrpcClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.koin.android.ext.android.get
import version.VersionInfo

/**
 * The push service. A new token goes to the device service (FcmTokenSyncTask, which leaves a
 * failed upload to FcmTokenSyncWorker); a data message's "action" is applied (ConfigUpdateAction:
 * APP_TEXT_UPDATE, APP_CONFIG_UPDATE, CONFIG_UPDATE); its "title"/"body"/"image", when both a
 * title and a body come, are kept in the "message" store for MessageFragment to show once on the
 * next start, and are shown as a notification (NotificationHelper, which loads the image on this
 * thread). Both run on the messaging service's background thread, to the end.
 */
class DtFirebaseMessagingService : FirebaseMessagingService() {
    @JvmField
    val textServiceClient: Lazy<TextServiceClient> = lazy { get<TextServiceClient>() }

    @JvmField
    val textRepository: Lazy<AppTextRepository> = lazy { get<AppTextRepository>() }

    @JvmField
    val configClient: Lazy<ClientHolder> = lazy { get<ClientHolder>() }

    @JvmField
    val configLoader: Lazy<AppConfigLoader> = lazy { get<AppConfigLoader>() }

    @JvmField
    val deviceClient: Lazy<DeviceGrpcClient> = lazy { get<DeviceGrpcClient>() }

    @Suppress("UNCHECKED_CAST")
    override fun onNewToken(token: String) {
        runBlocking(block = FcmTokenSyncTask(this, token, null) as suspend CoroutineScope.() -> Unit)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onMessageReceived(message: RemoteMessage) {
        val data = message.data
        data["action"]?.let { action ->
            runBlocking(block = ConfigUpdateAction(this, action, null) as suspend CoroutineScope.() -> Unit)
        }
        if (data["title"] != null && data["body"] != null) {
            getSharedPreferences("message", 0).edit()
                .putString("EXTERNAL_TITLE_KEY", data["title"])
                .putString("EXTERNAL_MESSAGE_KEY", data["body"])
                .putString("EXTERNAL_IMAGE_KEY", data["image"])
                .apply()
        }
        if (data["title"] != null || data["body"] != null) {
            showNotification(data["body"], data["title"], data["image"])
        }
    }

    companion object {
        /**
         * CONFIG_UPDATE: the server configs and their version are fetched for userId (ConfigService,
         * with retries) and stored as ConfigApplier stores them ("config", then "config_version").
         */
        @JvmStatic
        fun updateConfig(service: DtFirebaseMessagingService, userId: String) {
            val loader = service.get<ConfigLoader>()
            val version = Retries.runRetryWithBackoff(ConfigCall(userId, loader, 0)) as VersionInfo
            val configs = Retries.runRetryWithBackoff(ConfigCall(userId, loader, 1)) as String
            require(configs.isNotEmpty()) { "Configuration list must not be empty." }
            val store = service.get<ConfigStore>().store
            store.putString("config", configs)
            store.putString("config_version", version.versionCode.toString())
            VpnState.broadcast(VpnState.CONFIG_UPDATED, service)
        }
    }
}
