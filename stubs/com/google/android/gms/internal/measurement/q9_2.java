// Stand-in for a measurement flag supplier under its minified name: a() reads its flag (the
// receiver calls it before checking the trigger-notification flag).
package com.google.android.gms.internal.measurement;

public final class q9_2 {
    static final PhenotypeFlag<Boolean> FLAG = new PhenotypeFlag<>(Boolean.FALSE);

    private q9_2() {
    }

    public static boolean a() {
        return FLAG.a();
    }
}
