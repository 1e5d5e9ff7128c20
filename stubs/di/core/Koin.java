// Stand-in for org.koin.core.Koin under the name the limiter uses (the real class is final, so
// this wraps it): registry is its scope registry.
package di.core;

import di.scope.KoinInstance;

public class Koin {
    public final KoinInstance registry;

    public Koin(org.koin.core.Koin koin) {
        this.registry = new KoinInstance(koin.getScopeRegistry());
    }
}
