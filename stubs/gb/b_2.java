// Stand-in for kotlin.sequences.DropSequence under its minified name: a = the sequence, b = how
// many elements to drop.
package gb;

import kotlin.sequences.Sequence;

public final class b_2<T> {
    public final Sequence<T> a;
    public final int b;

    public b_2(Sequence<T> sequence, int count) {
        this.a = sequence;
        this.b = count;
    }
}
