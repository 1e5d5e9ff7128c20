// Stand-in for kotlinx.coroutines.CoroutineScope under its minified name. The Java-written coroutine
// bodies cast their receiver to this type (or to jb/coroutines/scope/app.dispatch/coroutine.scope
// .CoroutineScope); of() adapts the library's scope to all of them, handing its context on.
package jb;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public interface w_2 extends CoroutineScope {

    /** The receiver itself unless it is a library scope without these names, else an adapter. */
    static Object of(Object receiver) {
        return receiver instanceof CoroutineScope scope && !(receiver instanceof Adapter) ? new Adapter(scope) : receiver;
    }

    final class Adapter implements w_2, jb.CoroutineScope, coroutines.CoroutineScope, scope.CoroutineScope,
            app.dispatch.CoroutineScope, coroutine.scope.CoroutineScope {
        private final CoroutineScope delegate;

        Adapter(CoroutineScope delegate) {
            this.delegate = delegate;
        }

        @Override
        public CoroutineContext getCoroutineContext() {
            return delegate.getCoroutineContext();
        }
    }
}
