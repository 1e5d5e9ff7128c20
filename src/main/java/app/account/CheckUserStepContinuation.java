package app.account;

/**
 * Holds requestAccount's suspended state across suspension.
 */
public final class CheckUserStepContinuation extends ta.c_2 {
    public Object result;
    public int label;
    public final AccountChecker owner;

    public CheckUserStepContinuation(AccountChecker accountChecker, ra.d_2 continuation) {
        super(continuation);
        this.owner = accountChecker;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        // sign bit marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // On resume the argument is null. Progress comes from this continuation.
        return this.owner.requestAccount(null, this);
    }
}
