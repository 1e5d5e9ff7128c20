/*
 * Runs a suspending worker block and hands its outcome to a CancellableCompleter: a result is set,
 * cancellation marks the completer as cancelled, and any other throwable is passed on as an
 * exception.
 */
package work

import androidx.work.ListenableWorker.Result
import app.coroutine.CancellableCompleter
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.blockCompleterCoroutine(block: suspend CoroutineScope.() -> Result, completer: CancellableCompleter) {
  try {
    completer.set(block())
  } catch (t: CancellationException) {
    completer.cancelled = true
    val future = completer.future
    if (future != null) {
      // The completer's references are cleared only if the delegate future actually accepted the
      // cancellation.
      if (future.delegate.cancel(true)) {
        completer.tag = null
        completer.future = null
        completer.cancelFuture = null
      }
    }
  } catch (t: Throwable) {
    completer.setException(t)
  }
}
