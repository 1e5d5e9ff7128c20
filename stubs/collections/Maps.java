// Stand-in for kotlin.collections.MapsKt.mapOf(vararg pairs) under an invented name; the pairs are
// core.Pair (kotlin.Pair under an invented name).
package collections;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class Maps {
    private Maps() {
    }

    public static Map mapOf(core.Pair[] pairs) {
        Pair[] real = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            real[i] = pairs[i].pair;
        }
        return MapsKt.mapOf(real);
    }
}
