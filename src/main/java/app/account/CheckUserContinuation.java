package app.account;

/**
 * Holds checkAccount's suspended state and the value it resumes with.
 */
public final class CheckUserContinuation extends ta.c_2 {
    public final AccountChecker owner;
    public Object result;
    public int label;

    public CheckUserContinuation(AccountChecker accountChecker, ra.d_2 continuation) {
        super(continuation);
        this.owner = accountChecker;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        // sign bit marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // On resume the arguments are null. Progress comes from this continuation.
        return this.owner.checkAccount(null, null, null, this);
    }
}
