/*
 * Suspending extension that delegates to the worker's getForegroundInfo, whose result may be null.
 */
package work

import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo

suspend fun CoroutineWorker.getForegroundInfoCoroutine(): ForegroundInfo? = this.getForegroundInfo()
