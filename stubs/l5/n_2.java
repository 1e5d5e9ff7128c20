// Stand-in for the datatransport event store's default configuration (EventStoreConfig.DEFAULT)
// under its minified name.
package l5;

public final class n_2 {
    public static final n_2 x = new n_2();

    private n_2() {
    }
}
