// Stand-in for kotlin.jvm.functions.Function2 under its minified name: implementors write invoke as
// j(), and the library's invoke hands on to it (ta.g_2 adapts the arguments first).
package ab;

import kotlin.jvm.functions.Function2;

public interface p_2 extends Function2<Object, Object, Object> {
    Object j(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return j(first, second);
    }
}
