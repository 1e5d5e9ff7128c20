// Stand-in for a measurement flag supplier holder under its minified name: v supplies the flag set
// (s9_2).
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class q9_2 {
    private static final s9_2 FLAGS = new s9_2();
    public static final Supplier<p9_2> v = () -> FLAGS;

    private q9_2() {
    }

    /** The value of the supplier's flag (s9_2.f). */
    public static boolean a() {
        return (Boolean) s9_2.f.a();
    }
}
