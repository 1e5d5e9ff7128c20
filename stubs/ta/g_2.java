// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under its minified name: subclasses write
// create as g, invoke as j and invokeSuspend as n. The library's create and invoke hand on to them
// with the scope and continuation adapted to the names the bodies cast to (jb.w_2, ra.d_2).
package ta;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class g_2 extends SuspendLambda implements ra.d_2<Object>, coroutine.context.Continuation<Object> {
    @SuppressWarnings("unchecked")
    protected g_2(int arity, ra.d_2 completion) {
        super(arity, completion);
    }

    public abstract ra.d_2 g(Object value, ra.d_2 completion);

    public abstract Object j(Object receiver, Object completion);

    public abstract Object n(Object result);

    @Override
    @SuppressWarnings("unchecked")
    public final Continuation<Unit> create(Object value, Continuation completion) {
        return g(jb.w_2.of(value), (ra.d_2) ra.d_2.of(completion));
    }

    public Object invoke(Object receiver, Object completion) {
        return j(jb.w_2.of(receiver), ra.d_2.of(completion));
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return n(result);
    }
}
