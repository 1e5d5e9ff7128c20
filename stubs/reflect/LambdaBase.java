// Stand-in for kotlin.jvm.internal.Lambda under an invented name.
package reflect;

public abstract class LambdaBase<R> extends kotlin.jvm.internal.Lambda<R> {
    protected LambdaBase(int arity) {
        super(arity);
    }
}
