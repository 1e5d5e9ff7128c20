// Stand-in for the app's required-string reader over gson (n8 classes): getAsString of the key, with
// Kotlin's not-null check on the result.
package util;

import ba.m0_2;

public final class JsonFields {
    private JsonFields() {
    }

    public static String requireString(n8.s_2 object, String key, String expression) {
        String value = object.q(key).h();
        m0_2.k(expression, value);
        return value;
    }
}
