// Stand-in for a measurement flag set under its minified name: its flags as the code reads them.
package com.google.android.gms.internal.measurement;

public final class i8_2 implements f8_2 {
    public static final PhenotypeFlag<Boolean> a = new PhenotypeFlag<>(Boolean.FALSE);
}
