/*
 * Continuation frame that stores the resumed value and calls ConstraintsTracker.track again with
 * itself.
 */
package app.work.coroutine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StaticSuspendContinuation extends ContinuationImpl {
    public Object result;
    public int resumeState;

    protected StaticSuspendContinuation() {
        // No parent continuation is passed.
        super(null);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return ConstraintsTracker.track(null, null, this);
    }
}
