package handlers;

import androidx.fragment.app.Fragment;

import app.handlers.InjectedDependency;
import app.messages.MessageSource;

/**
 * app.handlers.InjectedDependency under the name LocationFragment uses (a fragment's lazy
 * lookup of a stored dependency in Koin; the keys are InjectedDependency's).
 */
public final class StoreInitializer implements MessageSource {
    public final InjectedDependency dependency;

    public StoreInitializer(Fragment fragment, int key) {
        this.dependency = new InjectedDependency(fragment, key);
    }

    @Override
    public Object getMessage() {
        return dependency.getMessage();
    }
}
