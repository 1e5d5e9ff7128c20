// Stand-in for a measurement flag set under its minified name: its flags as the code reads them.
package com.google.android.gms.internal.measurement;

public final class s9_2 implements p9_2 {
    public static final PhenotypeFlag<Boolean> f = new PhenotypeFlag<>(Boolean.FALSE);
}
