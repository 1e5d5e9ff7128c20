// Stand-in for the app's JsonElement?.asString-or-null helper over gson (n8 classes): a missing or
// JSON-null element reads as null.
package json;

public final class JsonStrings {
    private JsonStrings() {
    }

    public static String asNullableString(n8.p_2 element) {
        return element == null || element instanceof n8.r ? null : element.h();
    }
}
