package app.sync

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

// Retry policy for the unfinished-work check: logs the failure, waits longer with each
// attempt (up to a cap) and always asks for another attempt.
fun UnfinishedWorkRetryJob(): suspend FlowCollector<Boolean>.(Throwable, Long) -> Boolean = { throwable, attempt ->
    c2.z_2.e().d(UnfinishedWorkCheck.TAG, "Cannot check for unfinished work", throwable)
    delay(Math.min(attempt * 30000, UnfinishedWorkCheck.MAX_DELAY_MS))
    true
}
