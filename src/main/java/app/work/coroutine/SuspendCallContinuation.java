/*
 * Continuation frame for a Delegate call: on resume it records the value, flags itself and invokes
 * the delegate again with a null first argument and itself.
 */
package app.work.coroutine;

import kotlin.coroutines.Continuation;

import delegate.Delegate;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation extends ContinuationImpl {
    public Object result;
    public int resumeState;
    public final Delegate delegate;

    public SuspendCallContinuation(Delegate delegate, Continuation continuation) {
        super(continuation);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the delegate that this frame is being resumed.
        this.resumeState |= Integer.MIN_VALUE;
        return this.delegate.invoke(null, this);
    }
}
