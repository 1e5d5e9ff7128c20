// Stand-in for kotlin.jvm.internal.Intrinsics.checkNotNullParameter under an invented name (name
// first); hands on to the library.
package common;

import ba.m0_2;

public final class ParameterChecks {
    private ParameterChecks() {
    }

    public static void checkParameter(String name, Object value) {
        m0_2.l(name, value);
    }
}
