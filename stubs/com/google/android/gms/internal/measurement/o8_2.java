// Stand-in for a measurement flag set under its minified name: its flags as the code reads them.
package com.google.android.gms.internal.measurement;

public final class o8_2 implements l8_2 {
    public static final PhenotypeFlag<Long> E = new PhenotypeFlag<>(0L);
    public static final PhenotypeFlag<Long> O = new PhenotypeFlag<>(0L);
    public static final PhenotypeFlag<Long> R = new PhenotypeFlag<>(0L);
    public static final PhenotypeFlag<Long> q = new PhenotypeFlag<>(0L);
    public static final PhenotypeFlag<Long> o = new PhenotypeFlag<>(0L);
    public static final PhenotypeFlag<Long> s = new PhenotypeFlag<>(0L);
    public static final PhenotypeFlag<Long> V = new PhenotypeFlag<>(0L);
    public static final PhenotypeFlag<Long> d = new PhenotypeFlag<>(0L);
    public static final PhenotypeFlag<Long> W = new PhenotypeFlag<>(0L);
    public static final PhenotypeFlag<Long> n = new PhenotypeFlag<>(0L);
    public static final PhenotypeFlag<Long> v = new PhenotypeFlag<>(0L);
    public static final PhenotypeFlag<Long> i = new PhenotypeFlag<>(0L);
    public static final PhenotypeFlag<String> g = new PhenotypeFlag<>("");
    public static final PhenotypeFlag<String> Q = new PhenotypeFlag<>("");
    public static final PhenotypeFlag<String> U = new PhenotypeFlag<>("");
    public static final PhenotypeFlag<String> f = new PhenotypeFlag<>("");
    public static final PhenotypeFlag<String> S = new PhenotypeFlag<>("");
    public static final PhenotypeFlag<String> B = new PhenotypeFlag<>("");
    public static final PhenotypeFlag<String> o0 = new PhenotypeFlag<>("");
    public static final PhenotypeFlag<String> T = new PhenotypeFlag<>("");
    public static final PhenotypeFlag<String> j = new PhenotypeFlag<>("");
}
