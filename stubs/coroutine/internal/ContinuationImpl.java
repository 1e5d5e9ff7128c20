// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under an invented name.
package coroutine.internal;

public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl
        implements ra.d_2<Object>, coroutine.context.Continuation<Object> {
    @SuppressWarnings("unchecked")
    protected ContinuationImpl(coroutine.context.Continuation completion) {
        super(completion);
    }
}
