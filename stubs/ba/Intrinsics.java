// Stand-in for kotlin.jvm.internal.Intrinsics (plus BuildersKt.launch as E) under an invented name;
// the checks take the name first, and each member hands on to the library.
package ba;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class Intrinsics {
    private Intrinsics() {
    }

    public static void l(String name, Object value) {
        m0_2.l(name, value);
    }

    public static void checkNotNullParameter(String name, Object value) {
        m0_2.l(name, value);
    }

    public static void k(String expression, Object value) {
        m0_2.k(expression, value);
    }

    public static void checkNotNullExpressionValue(String expression, Object value) {
        m0_2.k(expression, value);
    }

    public static boolean areEqual(Object first, Object second) {
        return m0_2.b(first, second);
    }

    public static void throwUninitializedPropertyAccessException(String property) {
        m0_2.Y(property);
    }

    /** launch$default. */
    public static Job E(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return m0_2.E(scope, context, start, block, mask);
    }
}
