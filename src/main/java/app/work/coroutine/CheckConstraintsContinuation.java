/*
 * Continuation frame for a suspending ConstraintTrackingWorker.f call: on resume it stores the
 * value and calls f again with itself, so the call goes on from its saved state.
 */
package app.work.coroutine;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CheckConstraintsContinuation extends ContinuationImpl {
    public Object result;
    public int resumeState;
    public final ConstraintTrackingWorker worker;

    public CheckConstraintsContinuation(ConstraintTrackingWorker constraintTrackingWorker, Continuation continuation) {
        super(continuation);
        this.worker = constraintTrackingWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the frame as resumed, so f takes it as its own on re-entry
        // and does not make a new one.
        this.resumeState |= Integer.MIN_VALUE;
        return ConstraintTrackingWorker.f(this.worker, null, null, null, this);
    }
}
