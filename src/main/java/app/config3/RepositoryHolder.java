/*
 * Keeps a single reference to a HomeViewModel, set once at construction.
 */
package app.config3;

public final class RepositoryHolder {
    public final HomeViewModel repository;

    public RepositoryHolder(HomeViewModel homeViewModel) {
        this.repository = homeViewModel;
    }
}
