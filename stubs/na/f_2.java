// Stand-in for kotlin.Pair under its minified name. kotlin.Pair is final, so this holds one.
package na;

import kotlin.Pair;

public final class f_2 {
    public final Pair<Object, Object> pair;

    public f_2(Object first, Object second) {
        this.pair = new Pair<>(first, second);
    }
}
