// Stand-in for the protector's string decoder. It decodes nothing: the text it is given comes
// back unchanged, so hidden strings stay hidden.
package support;

public final class StringCodec {
    private StringCodec() {
    }

    public static String decode(int key, String encoded) {
        return encoded;
    }
}
