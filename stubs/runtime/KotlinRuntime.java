// Stand-in for kotlin.jvm.internal.Intrinsics and kotlin.ResultKt.createFailure under an invented
// name; the check takes the expression first, and each member hands on to the library.
package runtime;

import ba.m0_2;

public final class KotlinRuntime {
    private KotlinRuntime() {
    }

    public static boolean areEqual(Object first, Object second) {
        return m0_2.b(first, second);
    }

    public static void checkNotNullValue(String expression, Object value) {
        m0_2.k(expression, value);
    }

    public static Object createFailure(Throwable error) {
        return m0_2.p(error);
    }
}
