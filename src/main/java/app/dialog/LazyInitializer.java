package app.dialog;

import androidx.fragment.app.Fragment;

import app.handlers.ProviderLambda;

/** app.handlers.ProviderLambda under the name Vpn, UserInfo and AssistantFragment use unimported. */
public final class LazyInitializer extends ProviderLambda {
    public LazyInitializer(Fragment fragment, int key) {
        super(fragment, key);
    }
}
