// Stand-in for kotlin.collections.AbstractList under its minified name: subclasses write size as b().
package oa;

public abstract class d_2<E> extends kotlin.collections.AbstractList<E> {
    public abstract int b();

    @Override
    public final int getSize() {
        return b();
    }
}
