// Stand-in for kotlin.jvm.internal.Intrinsics, kotlin.ResultKt and kotlinx.coroutines.BuildersKt,
// which R8 merged under this minified name (arguments of the checks come name first); each member
// hands on to the library.
package ba;

import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class m0_2 {
    private m0_2() {
    }

    /** checkNotNullParameter. */
    public static void l(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** checkNotNullExpressionValue. */
    public static void k(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** areEqual. */
    public static boolean b(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** checkNotNull. */
    public static void i(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** stringPlus. */
    public static String U(String first, Object second) {
        return Intrinsics.stringPlus(first, second);
    }

    /** throwUninitializedPropertyAccessException. */
    public static void Y(String property) {
        Intrinsics.throwUninitializedPropertyAccessException(property);
    }

    /** ResultKt.throwOnFailure. */
    public static void X(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** ResultKt.createFailure. */
    public static Object p(Throwable error) {
        return ResultKt.createFailure(error);
    }

    /** BuildersKt.runBlocking(context, block). */
    public static Object L(CoroutineContext context, Function2 block) {
        try {
            return BuildersKt.runBlocking(context, block);
        } catch (InterruptedException e) {
            return m0_2.<RuntimeException>rethrow(e);
        }
    }

    /** BuildersKt.runBlocking$default(block): no context. */
    public static Object M(Function2 block) {
        return L(EmptyCoroutineContext.INSTANCE, block);
    }

    /** BuildersKt.launch$default(scope, context, start, block, mask): bit 1 drops the context, bit 2 the start. */
    public static Job E(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
    }

    // Kotlin code lets InterruptedException through unchecked; so does this.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> Object rethrow(Throwable error) throws T {
        throw (T) error;
    }
}
