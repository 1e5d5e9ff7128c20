// Stand-in for androidx.datastore.preferences.core.Preferences (datastore-preferences-core) under
// the program's package: the read-only view; MutablePreferences is its one implementation.
package app.prefs;

public abstract class Preferences {
}
