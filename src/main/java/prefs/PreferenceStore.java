// A type InjectedDependency looks up in Koin (kinds 2 and 4): the location upload
// (app.location.LocationRepository) is provided under it. The first commit shows nothing more of it.
package prefs;

public interface PreferenceStore {
}
