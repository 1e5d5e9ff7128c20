package app.session

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

/**
 * The ping of a connected VPN: job runs pingLoop, which hands each tick to mapper (the service's
 * ping action) every PING_INTERVAL_MS until the job is cancelled.
 */
class SessionHolder {
    var job: Job? = null
    var mapper: ((Any?) -> Any?)? = null
    val scope = CoroutineScope(Dispatchers.IO)

    suspend fun pingLoop() {
        while (true) {
            mapper?.invoke(null)
            delay(PING_INTERVAL_MS)
        }
    }

    private companion object {
        const val PING_INTERVAL_MS = 5000L
    }
}
