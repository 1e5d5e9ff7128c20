// Stand-in for org.koin.core.component.KoinComponent under the name the limiter uses.
package di.component;

import di.core.Koin;

public interface KoinComponent {
    Koin getKoin();
}
