package app.handlers;

import androidx.fragment.app.Fragment;

/** ProviderLambda under the name MessageFragment uses. */
public final class ProviderInitializer extends ProviderLambda {
    public ProviderInitializer(Fragment fragment, int key) {
        super(fragment, key);
    }
}
