// Stand-in for the WorkManager-internal runner (WorkerWrapper) whose body the program's
// WorkLoopJob runs: runWork starts the worker and gives its result.
package app.sync

interface WorkRunner {
    fun runWork(): Any?
}
