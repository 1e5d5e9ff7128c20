// Stand-in for org.koin.core.component.KoinComponent under the name ConfigModule uses, where
// getKoin is called getInjector.
package component;

import di.component.KoinComponent;
import di.core.Koin;

import inject.Injector;

public interface InjectorComponent extends KoinComponent {
    Injector getInjector();

    @Override
    default Koin getKoin() {
        return getInjector();
    }
}
