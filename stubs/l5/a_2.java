// Stand-in for the datatransport event store's schema manager singleton under its minified name.
package l5;

public final class a_2 {
    public static final a_2 f = new a_2();

    private a_2() {
    }
}
