// Stand-in for the R8 outline under this minified name that data-class hashCode methods share: one
// step (hash + value.hashCode()) * multiplier.
package ea;

public final class f_2 {
    private f_2() {
    }

    public static int j(String value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }
}
