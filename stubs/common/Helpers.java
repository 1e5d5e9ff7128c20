// Stand-in for kotlin.jvm.internal.Intrinsics, kotlinx.coroutines.BuildersKt.launch and
// koin-android's ComponentCallbacks.getKoinScope() (written on koin-core) under an invented name;
// the checks take the name first, and each member hands on to the library.
package common;

import ba.m0_2;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.context.GlobalContext;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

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
    public static KoinScope getKoinScope(Object component) {
        if (component instanceof KoinScopeComponent scoped) {
            return new KoinScope(scoped.getScope());
        }
        return new KoinScope((component instanceof KoinComponent koinComponent ? koinComponent.getKoin()
                : GlobalContext.INSTANCE.get()).getScopeRegistry().getRootScope());
    }

    /** A Koin Scope as the callers use it: get(qualifier, class, parameters). */
    public static final class KoinScope {
        public final Scope scope;

        KoinScope(Scope scope) {
            this.scope = scope;
        }

        public Object get(Qualifier qualifier, KClass<?> type, Function0 parameters) {
            return scope.get(type, qualifier, parameters);
        }
    }
}
