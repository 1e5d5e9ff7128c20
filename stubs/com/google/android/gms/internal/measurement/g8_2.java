// Stand-in for a measurement flag supplier holder under its minified name: v supplies the flag set
// (i8_2).
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class g8_2 {
    private static final i8_2 FLAGS = new i8_2();
    public static final Supplier<f8_2> v = () -> FLAGS;

    private g8_2() {
    }
}
