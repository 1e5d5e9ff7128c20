// Stand-in for a measurement flag set under its minified name: its flags as the code reads them.
package com.google.android.gms.internal.measurement;

public final class n9_2 implements o9_2 {
    public static final PhenotypeFlag<Boolean> a = new PhenotypeFlag<>(Boolean.FALSE);
    public static final PhenotypeFlag<Long> b = new PhenotypeFlag<>(0L);
    public static final PhenotypeFlag<Double> c = new PhenotypeFlag<>(0.0);
    public static final PhenotypeFlag<Long> d = new PhenotypeFlag<>(0L);
    public static final PhenotypeFlag<Long> e = new PhenotypeFlag<>(0L);
    public static final PhenotypeFlag<String> f = new PhenotypeFlag<>("");
}
