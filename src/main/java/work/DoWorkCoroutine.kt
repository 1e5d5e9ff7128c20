/*
 * Suspending extension that simply delegates to the worker's own doWork.
 */
package work

import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker

suspend fun CoroutineWorker.doWorkCoroutine(): ListenableWorker.Result = this.doWork()
