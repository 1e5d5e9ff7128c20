// Stand-in for kotlin.jvm.internal.Intrinsics, kotlin.ResultKt.throwOnFailure and
// kotlinx.coroutines.BuildersKt.launch under an invented name; the checks take the name first, and
// each member hands on to the library through ba.m0_2.
package app.util;

import ba.m0_2;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class Intrinsics {
    private Intrinsics() {
    }

    public static void checkNotNull(Object value) {
        m0_2.i(value);
    }

    public static void checkNotNullParameter(String name, Object value) {
        m0_2.l(name, value);
    }

    public static void checkNotNullExpressionValue(String expression, Object value) {
        m0_2.k(expression, value);
    }

    public static void throwUninitializedPropertyAccessException(String property) {
        m0_2.Y(property);
    }

    public static void throwOnFailure(Object result) {
        m0_2.X(result);
    }

    /** launch$default. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return m0_2.E(scope, context, start, block, mask);
    }
}
