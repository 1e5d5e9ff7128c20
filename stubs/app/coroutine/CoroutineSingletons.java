// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons under an invented name. The
// Java-written bodies only read COROUTINE_SUSPENDED into an unused local; none of them suspends.
package app.coroutine;

public enum CoroutineSingletons {
    COROUTINE_SUSPENDED
}
