/*
 * Stores a coroutine context as an immutable left-leaning chain. Each node holds its newest
 * element and everything added before it. plus replaces elements with the same key and keeps any
 * ContinuationInterceptor as the outermost element. get, minusKey and fold walk the chain from
 * that end. Equality ignores order: contexts match when their sizes are equal and each element of
 * one is found in the other.
 */
package coroutine.context

import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key
import java.io.Serializable

class CombinedContext(
    val element: Element,
    val left: CoroutineContext
) : CoroutineContext, Serializable {

    override fun plus(context: CoroutineContext): CoroutineContext =
        if (context === EmptyCoroutineContext) this else context.fold<CoroutineContext>(this) { acc, element ->
            val removed = acc.minusKey(element.key)

            if (removed === EmptyCoroutineContext) element else {

                val interceptor = removed[ContinuationInterceptor]

                if (interceptor == null) CombinedContext(
                    element,
                    removed
                ) else {
                    val left = removed.minusKey(ContinuationInterceptor)

                    if (left === EmptyCoroutineContext) CombinedContext(
                        interceptor,
                        element
                    ) else CombinedContext(
                        interceptor,
                        CombinedContext(
                            element,
                            left
                        )
                    )
                }
            }
        }

    /**
     * Checks the outermost element first, in a loop rather than by recursion, so the newest
     * elements and the interceptor are found in the fewest steps.
     */
    override fun <E : Element> get(key: Key<E>): E? {
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    /**
     * Folds the left side first, so operation sees elements from the oldest to the newest.
     */
    override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
        operation(left.fold(initial, operation), element)

    /**
     * Returns this unchanged when the key is absent, so callers can detect "nothing removed" by
     * identity. A chain that shrinks to one element collapses to that bare element.
     */
    override fun minusKey(key: Key<*>): CoroutineContext {
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)

        return when {
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(
                element,
                newLeft
            )
        }
    }

    /**
     * Starts at 2 because every node holds its own element plus at least one element on its left.
     */
    private fun size(): Int {
        var cur = this
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    /**
     * Walks the other chain and treats its innermost left as a single Element.
     */
    private fun containsAll(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            if (!contains(cur.element)) {
                return false
            }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return contains(next as Element)
            }
        }
    }

    private fun contains(element: Element): Boolean = get(element.key) == element

    override fun equals(other: Any?): Boolean {
        return this === other || other is CombinedContext && other.size() == size() && other.containsAll(
            this
        )
    }

    /**
     * A plain sum of element hashes does not depend on order, which matches equals ignoring order.
     */
    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun toString(): String = "[" + fold("") { acc, element ->
        if (acc.isEmpty()) element.toString() else "$acc, $element"
    } + "]"
}
