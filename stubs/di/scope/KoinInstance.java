// Stand-in for org.koin.core.registry.ScopeRegistry under the name the limiter uses: rootScope
// resolves through koin-core's root scope (the code passes qualifier, class, parameters in that
// order).
package di.scope;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

public final class KoinInstance {
    public final RootScope rootScope;

    public KoinInstance(ScopeRegistry registry) {
        this.rootScope = new RootScope(registry.getRootScope());
    }

    public static final class RootScope {
        public final org.koin.core.scope.Scope scope;

        public RootScope(org.koin.core.scope.Scope scope) {
            this.scope = scope;
        }

        public <T> T get(Qualifier qualifier, KClass<?> clazz, Function0<? extends ParametersHolder> parameters) {
            return scope.get(clazz, qualifier, parameters);
        }
    }
}
