package com.quatanix.presenter.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.device.DeviceGrpcClient
import app.scheduling.ModuleProvider
import com.google.firebase.messaging.FirebaseMessaging
import device.DeviceIds
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import session.AppSession

/**
 * Sends the current push token to the device service again, 30 days after it was scheduled; a
 * failed call is retried after the work's backoff. MainActivity schedules it on every resume
 * (KEEP), so a new one is queued once the last has run.
 */
class MonthlyFcmTokenSyncWorker(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params), KoinComponent {

    override suspend fun doWork(): Result {
        return try {
            val token = FirebaseMessaging.getInstance().e() ?: return Result.success()
            get<DeviceGrpcClient>().sendFcmToken(DeviceIds.deviceId(applicationContext), AppSession.userId, token)
            Result.success()
        } catch (e: Exception) {
            e.printStackTrace()
            Result.retry()
        }
    }

    companion object {
        /** The request itself: ModuleProvider's default variant (unique, KEEP, 30 days). */
        fun schedule(context: Context) = ModuleProvider().scheduleWorkers(context)
    }
}
