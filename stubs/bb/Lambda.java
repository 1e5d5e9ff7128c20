// Stand-in for kotlin.jvm.internal.Lambda under an invented name.
package bb;

public abstract class Lambda<R> extends kotlin.jvm.internal.Lambda<R> {
    protected Lambda(int arity) {
        super(arity);
    }
}
