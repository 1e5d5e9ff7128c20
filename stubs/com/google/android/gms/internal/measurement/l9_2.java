// Stand-in for a measurement flag supplier holder under its minified name: v supplies the flag set
// (n9_2).
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class l9_2 {
    private static final n9_2 FLAGS = new n9_2();
    public static final Supplier<o9_2> v = () -> FLAGS;

    private l9_2() {
    }
}
