// Stand-in for a measurement flag supplier holder under its minified name: v supplies the flag set
// (o8_2).
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class m8_2 {
    private static final o8_2 FLAGS = new o8_2();
    public static final Supplier<l8_2> v = () -> FLAGS;

    private m8_2() {
    }
}
