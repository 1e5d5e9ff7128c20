// The size check androidx.work's Data.Builder.build() makes, which R8 left under this name: a
// worker's input may not take more than 10240 bytes once serialized.
package validation;

import androidx.work.Data;

public final class DataValidator {
    public static final int MAX_DATA_BYTES = 10 * 1024;

    private DataValidator() {
    }

    public static void validate(Data data) {
        if (data.toByteArray().length > MAX_DATA_BYTES) {
            throw new IllegalStateException("Data cannot occupy more than " + MAX_DATA_BYTES + " bytes when serialized");
        }
    }
}
