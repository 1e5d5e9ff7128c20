// Stand-in for androidx.datastore.preferences.core.Preferences.Key (datastore-preferences-core)
// under its minified name: a = name.
package u0;

public final class e_2<T> {
    public final String a;

    public e_2(String name) {
        this.a = name;
    }
}
