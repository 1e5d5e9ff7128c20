// Stand-in for the WorkManager class (work-runtime AAR) whose one-argument suspend invoke the first
// commit's SuspendCallContinuation re-enters; R8 left no trace of which class it is. Compiled, the
// call is invoke(arg, continuation), as the resume frame makes it.
package delegate

interface Delegate {
    suspend fun invoke(arg: Any?): Any?
}
