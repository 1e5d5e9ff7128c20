// A type InjectedDependency looks up in Koin (kinds 2 and 4, which nothing makes); the first
// commit shows nothing of it.
package prefs;

public interface PreferenceStore {
}
