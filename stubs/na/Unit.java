// Stand-in for kotlin.Unit under an invented name. Java cannot subclass kotlin.Unit, so this is its own
// singleton; it is only returned as the "no value" result of Java-written lambdas and observers.
package na;

public final class Unit {
    public static final Unit a = new Unit();

    private Unit() {
    }
}
