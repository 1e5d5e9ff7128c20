// Stand-ins for kotlin.coroutines' CoroutineContext, EmptyCoroutineContext and
// ContinuationInterceptor under the package of the program's copy of CombinedContext: the
// library's own types.
package coroutine.context

typealias CoroutineContext = kotlin.coroutines.CoroutineContext

typealias EmptyCoroutineContext = kotlin.coroutines.EmptyCoroutineContext

typealias ContinuationInterceptor = kotlin.coroutines.ContinuationInterceptor
