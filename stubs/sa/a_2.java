// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons under its minified name. The
// Java-written bodies only read COROUTINE_SUSPENDED into an unused local; none of them suspends.
package sa;

public enum a_2 {
    COROUTINE_SUSPENDED
}
