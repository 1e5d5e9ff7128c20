/*
 * Holds the suspension state for AccountChecker.requestAccount. invokeSuspend stores the resumed
 * value, sets the label's sign bit, and calls requestAccount again with null and itself.
 */
package app.account;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds requestAccount's suspended state across suspension.
 */
public final class CheckUserStepContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AccountChecker owner;

    public CheckUserStepContinuation(AccountChecker accountChecker, Continuation continuation) {
        super(continuation);
        this.owner = accountChecker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // The value requestAccount returns on this call is returned unchanged.
        return this.owner.requestAccount(null, this);
    }
}
