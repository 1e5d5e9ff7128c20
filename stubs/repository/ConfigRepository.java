// A type InjectedDependency looks up in Koin (kind 7, which nothing makes); the first commit shows
// nothing of it.
package repository;

public interface ConfigRepository {
}
