// Stand-in for org.koin.core.Koin under the name ConfigModule uses.
package inject;

import di.core.Koin;

public final class Injector extends Koin {
    public Injector(org.koin.core.Koin koin) {
        super(koin);
    }
}
