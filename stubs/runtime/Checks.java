// Stand-in for kotlin.jvm.internal.Intrinsics, kotlin.ResultKt and Koin's default
// KoinComponent.getKoin under an invented name; the checks take the name first, and each member
// hands on to the library.
package runtime;

import ba.m0_2;
import org.koin.core.context.GlobalContext;

public final class Checks {
    private Checks() {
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

    public static void checkParameterNotNull(String name, Object value) {
        m0_2.l(name, value);
    }

    public static void checkExpression(String expression, Object value) {
        m0_2.k(expression, value);
    }

    public static void checkExpressionNotNull(String expression, Object value) {
        m0_2.k(expression, value);
    }

    public static void throwUninitialized(String property) {
        m0_2.Y(property);
    }

    public static void throwOnFailure(Object result) {
        m0_2.X(result);
    }

    /** ResultKt.createFailure, its result unused: the caller's runCatching drops the error. */
    public static Object handleError(Throwable error) {
        return m0_2.p(error);
    }

    /** KoinComponent.getKoin()'s default: the global Koin. */
    public static inject.Injector injectorOf(Object component) {
        return new inject.Injector(GlobalContext.INSTANCE.get());
    }
}
