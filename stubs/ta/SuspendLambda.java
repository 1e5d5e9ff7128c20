// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under an invented name, with the full
// member names but coroutine.context.Continuation in create. The library's create hands on to that
// create with the scope and continuation adapted to the names the bodies cast to.
package ta;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements ra.d_2<Object>, coroutine.context.Continuation<Object> {
    @SuppressWarnings("unchecked")
    protected SuspendLambda(int arity, coroutine.context.Continuation completion) {
        super(arity, completion);
    }

    public abstract coroutine.context.Continuation create(Object value, coroutine.context.Continuation completion);

    @Override
    @SuppressWarnings("unchecked")
    public final Continuation<Unit> create(Object value, Continuation completion) {
        return create(jb.w_2.of(value), (coroutine.context.Continuation) ra.d_2.of(completion));
    }
}
