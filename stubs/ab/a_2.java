// Stand-in for kotlin.jvm.functions.Function0 under its minified name: implementors write invoke as
// b(), and the library's invoke hands on to it.
package ab;

import kotlin.jvm.functions.Function0;

public interface a_2 extends Function0 {
    Object b();

    @Override
    default Object invoke() {
        return b();
    }
}
