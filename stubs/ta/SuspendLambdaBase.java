// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under an invented name: its one
// subclass is a suspended-call frame (one-argument constructor, invokeSuspend), not a lambda.
package ta;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class SuspendLambdaBase extends ContinuationImpl implements ra.d_2<Object>, coroutine.context.Continuation<Object> {
    @SuppressWarnings("unchecked")
    protected SuspendLambdaBase(coroutine.context.Continuation completion) {
        super(completion);
    }
}
