// Stand-in for kotlin.jvm.internal.Intrinsics, kotlinx.coroutines.BuildersKt.launch and
// koin-android's ComponentCallbacks.getKoinScope() (written on koin-core) under an invented name;
// the checks take the name first, and each member hands on to the library.
package common;

import android.content.ComponentCallbacks;

import ba.m0_2;
import di.scope.KoinInstance;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import org.koin.android.ext.android.ComponentCallbacksExtKt;

public final class Helpers {
    private Helpers() {
    }

    public static boolean areEqual(Object first, Object second) {
        return m0_2.b(first, second);
    }

    public static void checkNotNull(Object value) {
        m0_2.i(value);
    }

    public static void checkNotNullParameter(String name, Object value) {
        m0_2.l(name, value);
    }

    /** launch$default. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return m0_2.E(scope, context, start, block, mask);
    }

    /**
     * The component's own scope when it has one, else the root scope of its Koin (the global one
     * unless the component is a KoinComponent), as koin-android's getKoinScope.
     */
    public static KoinInstance.RootScope getKoinScope(Object component) {
        return new KoinInstance.RootScope(ComponentCallbacksExtKt.getKoinScope((ComponentCallbacks) component));
    }
}
