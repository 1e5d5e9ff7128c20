package app.sync

import kotlinx.coroutines.CoroutineScope

// Coroutine body that runs the given work runner and hands back its result.
fun WorkLoopJob(runner: WorkRunner): suspend CoroutineScope.() -> Any? = {
    runner.runWork()
}
