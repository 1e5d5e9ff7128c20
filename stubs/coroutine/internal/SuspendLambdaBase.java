// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under an invented name. It is
// coroutine.base.SuspendLambdaBase (MessageLogger bodies that write invoke as log) in the package
// its subclasses import it from.
package coroutine.internal;

public abstract class SuspendLambdaBase extends coroutine.base.SuspendLambdaBase {
    protected SuspendLambdaBase(int arity, coroutine.context.Continuation completion) {
        super(arity, completion);
    }
}
