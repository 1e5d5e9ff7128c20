// A type InjectedDependency looks up in Koin (kinds 2 and 4): the location upload
// (app.location.LocationRepository) is provided under it.
package prefs;

public interface PreferenceStore {
}
