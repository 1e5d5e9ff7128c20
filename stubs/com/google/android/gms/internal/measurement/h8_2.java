// Stand-in for a measurement flag supplier holder under its minified name: v supplies the flag set
// (j8_2).
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class h8_2 {
    private static final j8_2 FLAGS = new j8_2();
    public static final Supplier<k8_2> v = () -> FLAGS;

    private h8_2() {
    }
}
