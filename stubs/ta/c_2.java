// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under its minified name: subclasses
// write invokeSuspend as n.
package ta;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class c_2 extends ContinuationImpl implements ra.d_2<Object>, coroutine.context.Continuation<Object> {
    @SuppressWarnings("unchecked")
    protected c_2(ra.d_2 completion) {
        super(completion);
    }

    public abstract Object n(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return n(result);
    }
}
