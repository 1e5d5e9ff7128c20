/*
 * Repeatedly sends the configured user key as a UserIdRequest through a DeviceCallTask, pausing
 * config.timeoutMillis between sends.
 */
package app.limiter

import app.device.DeviceGrpcClient
import app.device.DeviceCallTask
import app.notification.UserIdRequest
import com.bumptech.glide.e_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

// Sends the user id at a fixed interval until the scope's job is no longer active
class HeartbeatLoop(private val config: ScopedKoinHolder, c: Any? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = run(p1)
    suspend fun run(scope: CoroutineScope) {
        while (true) {
            val job = scope.coroutineContext[Job]
            // With no Job in the context, this check never breaks the loop.
            if (job != null && !job.isActive) break
            
            try {
                val prefs = config.prefsLazy.value as DeviceGrpcClient
                val key = config.userKey
                val builder = UserIdRequest.newBuilder()
                builder.d()
                // The id comes from config.userKey, read again on each pass.
                UserIdRequest.setId(builder.v, key)
                val request = builder.b() as UserIdRequest
                
                e_2.B(
                    DeviceCallTask(
                        prefs,
                        request,
                        3
                    )
                )
            } catch (e: Exception) {
                // A failed send is only printed, and the loop keeps going.
                e.printStackTrace()
            }
            // delay sits outside the try, so cancellation while waiting ends the loop instead of
            // being caught.
            delay(config.timeoutMillis)
        }
    }
}
