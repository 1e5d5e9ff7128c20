package com.quatanix.presenter.workers

import android.content.Context
import android.os.Build
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.device.DeviceGrpcClient
import app.scheduling.ModuleProvider
import com.tencent.mmkv.MMKV
import device.DeviceIds
import device.DeviceInfo
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import session.AppSession

/**
 * Retries DeviceRegistrationTask's registration with the device service, with the same device
 * record, and marks the device saved ("HAS_SAVED_DEVICE") once it is registered.
 */
class DeviceRegistrationWorker(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params), KoinComponent {

    override suspend fun doWork(): Result {
        return try {
            get<DeviceGrpcClient>().register(
                DeviceInfo(
                    DeviceIds.deviceId(applicationContext), AppSession.userId,
                    "${Build.MANUFACTURER} ${Build.MODEL}, ANDROID ${Build.VERSION.RELEASE} (API ${Build.VERSION.SDK_INT})"
                )
            )
            get<MMKV>().putBoolean("HAS_SAVED_DEVICE", true)
            Result.success()
        } catch (e: Exception) {
            e.printStackTrace()
            Result.retry()
        }
    }

    companion object {
        /** The request itself: ModuleProvider's variant 7 (unique, REPLACE). */
        fun enqueue(context: Context) = ModuleProvider(7).scheduleWorkers(context)
    }
}
