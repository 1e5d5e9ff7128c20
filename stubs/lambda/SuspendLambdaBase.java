// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under an invented name. Its subclass is
// a MessageLogger (Function2) body that writes invoke as j; log and the library's invoke hand on to
// it (see ta.SuspendLambda for create).
package lambda;

public abstract class SuspendLambdaBase extends ta.SuspendLambda {
    protected SuspendLambdaBase(int arity, coroutine.context.Continuation completion) {
        super(arity, completion);
    }

    public abstract Object j(Object receiver, Object completion);

    public Object log(Object receiver, Object completion) {
        return j(receiver, completion);
    }

    public Object invoke(Object receiver, Object completion) {
        return j(jb.w_2.of(receiver), ra.d_2.of(completion));
    }
}
