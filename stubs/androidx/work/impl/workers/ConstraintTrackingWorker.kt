// Stand-in for androidx.work.impl.workers.ConstraintTrackingWorker (work-runtime AAR): runs the
// worker named in its input while the constraints hold, stopping it when they no longer do.
// g = setupAndRunConstraintTrackingWork and f = runWorker, the static accessors the first
// commit's resume frames call.
package androidx.work.impl.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.work.coroutine.ConstraintsTracker
import app.work.coroutine.StopException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runInterruptible
import work.FirebaseHelper
import work.spec.Constraints

class ConstraintTrackingWorker(appContext: Context, private val params: WorkerParameters) :
    CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result = g(this)

    companion object {
        const val ARGUMENT_CLASS_NAME = "androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME"

        @JvmStatic
        suspend fun g(worker: ConstraintTrackingWorker): Result {
            val className = worker.inputData.getString(ARGUMENT_CLASS_NAME) ?: return Result.failure()
            val delegate = Class.forName(className).asSubclass(ListenableWorker::class.java)
                .getConstructor(Context::class.java, WorkerParameters::class.java)
                .newInstance(worker.applicationContext, worker.params)
            return f(worker, delegate, FirebaseHelper(), Constraints(className))
        }

        @JvmStatic
        suspend fun f(
            worker: ConstraintTrackingWorker,
            delegate: ListenableWorker,
            tracker: FirebaseHelper,
            spec: Constraints,
        ): Result = coroutineScope {
            val result = async(Dispatchers.IO) { runInterruptible { delegate.startWork() } }
            val watch = launch {
                val reason = ConstraintsTracker.track(tracker, spec)
                result.cancel(StopException(reason))
            }
            try {
                result.await()
            } catch (e: StopException) {
                Result.retry()
            } finally {
                watch.cancel()
            }
        }
    }
}
