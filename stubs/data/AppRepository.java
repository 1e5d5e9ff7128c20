// A type InjectedDependency looks up in Koin (kind 14, which nothing makes); nothing more of it is
// known.
package data;

public interface AppRepository {
}
