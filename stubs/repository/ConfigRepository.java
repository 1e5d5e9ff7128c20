// A type InjectedDependency looks up in Koin (kind 7, which nothing makes); nothing more of it is
// known.
package repository;

public interface ConfigRepository {
}
