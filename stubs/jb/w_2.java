// Stand-in for kotlinx.coroutines.CoroutineScope under its minified name. Some Java-written
// coroutine bodies cast their receiver to this type; of() adapts the library's scope to it, handing
// its context on.
package jb;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public interface w_2 extends CoroutineScope {

    /** The receiver itself unless it is a library scope without these names, else an adapter. */
    static Object of(Object receiver) {
        return receiver instanceof CoroutineScope scope && !(receiver instanceof Adapter) ? new Adapter(scope) : receiver;
    }

    final class Adapter implements w_2 {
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
