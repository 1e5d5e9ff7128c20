package com.quatanix.presenter.services

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import app.account.AccountChecker
import app.common.AppBroadcastReceiver
import app.config2.LabeledValueList
import app.config4.AppConfigLoader
import app.config5.ConfigStore
import app.http.RetryClient
import app.limiter.ForegroundStartTask
import app.settings.SettingsStore
import app.text.AppTextRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import settings.ServiceSettings

/**
 * The connection limiter, started with the VPN (ActionHandler kind 4). In the foreground, with the
 * "LBL_VALIDATING_ACCESS" notice, it listens to "DT_ACTION_ACTIVITY" (AppBroadcastReceiver type 4):
 * once the VPN is connected it checks the current profile's account at its url_check_user
 * (LimitCheckRoutine) and, over the limit, stops the VPN; a check that ends, an auth error, a stop
 * or a disconnect ends the service.
 */
class LimiterAndroidService : Service(), KoinComponent {
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @JvmField val configStore: Lazy<ConfigStore> = inject()
    @JvmField val appConfigLoader: Lazy<AppConfigLoader> = inject()
    @JvmField val textRepository: Lazy<AppTextRepository> = inject()
    @JvmField val settingsStore: Lazy<SettingsStore> = lazy { SettingsStore(applicationContext) }

    @JvmField val checkUserRepository = AccountChecker(RetryClient())

    /** The app texts read when the service started (the notice's text). */
    @JvmField var labelList: LabeledValueList? = null

    /** The type-4 receiver, registered by ForegroundStartTask. */
    @JvmField var activityReceiver: AppBroadcastReceiver? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A restart while running keeps the receiver it has.
        if (activityReceiver == null) {
            val task = ForegroundStartTask(this, intent ?: Intent(this, LimiterAndroidService::class.java))
            scope.launch { task.run(this) }
        }
        return START_NOT_STICKY
    }

    /** A check has run (whatever its outcome): the limiter's work for this connection is done. */
    fun onCheckFinished() = stopMonitoring()

    fun stopMonitoring() {
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf()
    }

    override fun onDestroy() {
        activityReceiver?.let { runCatching { unregisterReceiver(it) } }
        activityReceiver = null
        scope.cancel()
        super.onDestroy()
    }

    companion object {
        /** Starts the limiter in the foreground; the settings are the caller's service settings. */
        @JvmStatic
        fun start(context: Context, settings: ServiceSettings) {
            val intent = Intent(context, LimiterAndroidService::class.java)
            if (Build.VERSION.SDK_INT >= 26) context.startForegroundService(intent) else context.startService(intent)
        }
    }
}
