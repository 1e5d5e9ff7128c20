/*
 * Continuation frame for ConstraintTrackingWorker.g: on resume it records the value, flags itself
 * and calls g again with itself, and it has fields for a worker and a FirebaseHelper as well.
 */
package app.work.coroutine;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import work.FirebaseHelper;

public final class ConstraintsChangedContinuation extends ContinuationImpl {
    public int resumeState;
    public ConstraintTrackingWorker savedWorker;
    public FirebaseHelper helper;
    public Object result;
    public final ConstraintTrackingWorker worker;

    public ConstraintsChangedContinuation(ConstraintTrackingWorker constraintTrackingWorker, Continuation continuation) {
        super(continuation);
        this.worker = constraintTrackingWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this frame as resumed when g is entered again with it.
        this.resumeState |= Integer.MIN_VALUE;
        return ConstraintTrackingWorker.g(this.worker, this);
    }
}
