/*
 * Immutable label and value text pair with value-based equality, used as the element type of
 * LabeledValueList.
 */
package app.config2;

import ba.Intrinsics;

public final class LabeledValue {

    public final String label;
    public final String value;

    public LabeledValue(String label, String value) {
        Intrinsics.l("label", label);
        Intrinsics.l("value", value);
        this.label = label;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        // Same reference short-circuits; any non-LabeledValue, including null, is unequal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LabeledValue)) {
            return false;
        }
        LabeledValue other = (LabeledValue) obj;
        String str = other.label;
        if (!Intrinsics.areEqual(this.label, str)) {
            return false;
        }
        return Intrinsics.areEqual(this.value, other.value);
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as label*31 + value, matching equals so equal pairs hash alike;
        // e.g. hashes 2 and 5 give 67.
        int k = this.label.hashCode() * 31;
        return this.value.hashCode() + k;
    }

    @Override
    public final String toString() {
        return "AppTextUi(label=" + this.label + ", value=" + this.value + ")";
    }
}
