package handlers;

import androidx.fragment.app.Fragment;

import app.handlers.ProviderLambda;

/** app.handlers.ProviderLambda under the name Location, Logger and MenuFragment use. */
public final class LazyInitializer extends ProviderLambda {
    public LazyInitializer(Fragment fragment, int key) {
        super(fragment, key);
    }
}
