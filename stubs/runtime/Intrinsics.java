// Stand-in for kotlin.jvm.internal.Intrinsics, kotlin.ResultKt.throwOnFailure,
// kotlinx.coroutines.BuildersKt.launch and Koin's default KoinComponent.getKoin under an invented
// name; the checks take the name first, and each member hands on to the library.
package runtime;

import ba.m0_2;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import org.koin.core.context.GlobalContext;

public final class Intrinsics {
    private Intrinsics() {
    }

    public static boolean areEqual(Object first, Object second) {
        return m0_2.b(first, second);
    }

    public static void checkNotNull(Object value) {
        m0_2.i(value);
    }

    public static void checkParameter(String name, Object value) {
        m0_2.l(name, value);
    }

    public static void checkNotNullParameter(String name, Object value) {
        m0_2.l(name, value);
    }

    public static void checkExpression(String expression, Object value) {
        m0_2.k(expression, value);
    }

    public static void checkNotNullExpressionValue(String expression, Object value) {
        m0_2.k(expression, value);
    }

    public static void throwUninitialized(String property) {
        m0_2.Y(property);
    }

    public static void throwOnFailure(Object result) {
        m0_2.X(result);
    }

    /** launch$default. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return m0_2.E(scope, context, start, block, mask);
    }

    /** KoinComponent.getKoin()'s default: the global Koin. */
    public static di.core.Koin defaultKoin(Object component) {
        // Koin's getKoin hands back the one global instance, but this stub wraps that instance in
        // a new object on every call, so two results are never the same object.
        return new di.core.Koin(GlobalContext.INSTANCE.get());
    }
}
