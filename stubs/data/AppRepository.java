// A type InjectedDependency looks up in Koin (kind 14, which nothing makes); the first commit shows
// nothing of it.
package data;

public interface AppRepository {
}
