package com.quatanix.presenter.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.device.DeviceGrpcClient
import device.DeviceIds
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import session.AppSession

/**
 * Retries FcmTokenSyncTask's upload: the token (input "FcmTokenSyncWorker") is sent with the device
 * id and the user id to the device service; a failed call is retried after the work's backoff.
 */
class FcmTokenSyncWorker(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params), KoinComponent {

    override suspend fun doWork(): Result {
        val token = inputData.getString("FcmTokenSyncWorker") ?: return Result.failure()
        return try {
            get<DeviceGrpcClient>().sendFcmToken(DeviceIds.deviceId(applicationContext), AppSession.userId, token)
            Result.success()
        } catch (e: Exception) {
            e.printStackTrace()
            Result.retry()
        }
    }
}
