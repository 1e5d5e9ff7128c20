// Stand-in for kotlin.collections.MapsKt.mapOf(vararg pairs) under its minified name; the pairs are
// na.f_2 (kotlin.Pair under its minified name).
package oa;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import na.f_2;

public final class t_2 {
    private t_2() {
    }

    public static Map c0(f_2[] pairs) {
        Pair[] real = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            real[i] = pairs[i].pair;
        }
        return MapsKt.mapOf(real);
    }
}
