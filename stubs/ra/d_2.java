// Stand-in for kotlin.coroutines.Continuation under its minified name. The Java-written coroutine
// bodies declare this type (or coroutine.context.Continuation) where the library hands them a plain
// Continuation; of() adapts one to both names, handing every call on to it.
package ra;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface d_2<T> extends Continuation<T> {

    /** The continuation itself when it already has both names, else an adapter around it. */
    static Object of(Object continuation) {
        return !(continuation instanceof Continuation<?> c)
                || continuation instanceof d_2 && continuation instanceof coroutine.context.Continuation
                ? continuation : new Adapter(c);
    }

    final class Adapter implements d_2<Object>, coroutine.context.Continuation<Object> {
        private final Continuation<Object> delegate;

        @SuppressWarnings("unchecked")
        Adapter(Continuation<?> delegate) {
            this.delegate = (Continuation<Object>) delegate;
        }

        @Override
        public CoroutineContext getContext() {
            return delegate.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            delegate.resumeWith(result);
        }
    }
}
