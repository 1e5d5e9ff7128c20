// Stand-in for the measurement library's Phenotype flag. With no Phenotype service on this host a
// flag keeps its unset value (false, 0 or empty).
package com.google.android.gms.internal.measurement;

public final class PhenotypeFlag<T> {
    private final T value;

    public PhenotypeFlag(T unsetValue) {
        this.value = unsetValue;
    }

    public T a() {
        return value;
    }
}
