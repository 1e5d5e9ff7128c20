// Stand-in for kotlin.Unit under its minified name. Java cannot subclass kotlin.Unit, so this is its own
// singleton; it is only returned as the "no value" result of Java-written lambdas and observers.
package na;

public final class k_2 {
    public static final k_2 a = new k_2();

    private k_2() {
    }
}
