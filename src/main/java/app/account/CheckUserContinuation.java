/*
 * Holds the suspension state for AccountChecker.checkAccount: the owning checker, the value it was
 * resumed with, and a label. On resumption it calls checkAccount again and passes itself along.
 */
package app.account;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CheckUserContinuation extends ContinuationImpl {
    public final AccountChecker owner;
    public Object result;
    public int label;

    public CheckUserContinuation(AccountChecker accountChecker, Continuation continuation) {
        super(continuation);
        this.owner = accountChecker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value is stored here before the call, so it is already in result when
        // checkAccount receives this object.
        this.result = obj;
        // sign bit marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // The other three arguments are null, and whatever checkAccount returns is passed straight
        // back.
        return this.owner.checkAccount(null, null, null, this);
    }
}
