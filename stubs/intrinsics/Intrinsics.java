// Stand-in for kotlin.jvm.internal.Intrinsics and kotlin.ResultKt.throwOnFailure under an invented
// name; the checks take the name first, and each member hands on to the library through ba.m0_2.
package intrinsics;

import ba.m0_2;

public final class Intrinsics {
    private Intrinsics() {
    }

    public static void checkParam(String name, Object value) {
        m0_2.l(name, value);
    }

    public static void checkExpression(String expression, Object value) {
        m0_2.k(expression, value);
    }

    public static boolean areEqual(Object first, Object second) {
        return m0_2.b(first, second);
    }

    public static void throwUninitialized(String property) {
        m0_2.Y(property);
    }

    public static void throwOnFailure(Object result) {
        m0_2.X(result);
    }
}
