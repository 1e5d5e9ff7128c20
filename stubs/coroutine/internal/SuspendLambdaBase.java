// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under an invented name. Its subclasses
// are MessageLogger (Function2) bodies that write invoke as log; the library's invoke hands on to it
// with the scope and continuation adapted (see ta.SuspendLambda for create).
package coroutine.internal;

public abstract class SuspendLambdaBase extends ta.SuspendLambda {
    protected SuspendLambdaBase(int arity, coroutine.context.Continuation completion) {
        super(arity, completion);
    }

    public abstract Object log(Object receiver, Object completion);

    public Object invoke(Object receiver, Object completion) {
        return log(jb.w_2.of(receiver), ra.d_2.of(completion));
    }
}
