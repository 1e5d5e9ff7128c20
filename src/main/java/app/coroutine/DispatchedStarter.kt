/*
 * Wraps a suspending block and its receiver in a continuation that carries the given coroutine
 * context and reports to the given completion. The state counter goes 0, 1, 2, one step per
 * invokeSuspend call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Starts the block on the first resume and hands back its result on the second.
internal class DispatchedStarter<R>
    (completion: Continuation<Any?>, context: CoroutineContext,
     private val block: suspend R.() -> Any?, private val receiver: R
) : ContinuationImpl(completion, context) {

    private var state = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (state) {
            0 -> {
                state = 1
                // A failed first resume rethrows here, so the block never runs.
                result.getOrThrow()
                (block as Function2<R, Continuation<Any?>, Any?>).invoke(receiver, this)
            }

            1 -> {
                state = 2
                result.getOrThrow()
            }

            else -> {
                error("This coroutine had already completed")
            }
        }
    }
}
