/*
 * Same two-step wrapper as the context-carrying starter, but built on RestrictedContinuationImpl,
 * which takes no coroutine context argument. The suppressions let the file reach these internal
 * standard-library classes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

// Starts the block on the first resume and hands back its result on the second.
internal class UndispatchedStarter<R>
    (private val receiver: R, completion: Continuation<Any?>,
     private val block: suspend R.() -> Any?
) : RestrictedContinuationImpl(completion) {

    private var state = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (state) {
            0 -> {
                state = 1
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
