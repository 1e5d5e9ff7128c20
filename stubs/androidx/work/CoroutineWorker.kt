// Stand-in for androidx.work.CoroutineWorker (work-runtime-ktx AAR): doWork runs in a coroutine on
// Dispatchers.Default, through the program's doWorkCoroutine; stopping the work cancels it.
package androidx.work

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import work.doWorkCoroutine

abstract class CoroutineWorker(appContext: Context, params: WorkerParameters) :
    ListenableWorker(appContext, params) {

    private val job = Job()

    abstract suspend fun doWork(): Result

    open suspend fun getForegroundInfo(): ForegroundInfo =
        throw IllegalStateException("Not implemented")

    final override fun startWork(): Result = runBlocking(Dispatchers.Default + job) { doWorkCoroutine() }

    final override fun onStopped() {
        job.cancel()
    }
}
