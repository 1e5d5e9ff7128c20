package app.handlers;

import androidx.fragment.app.Fragment;

import app.config3.AppConfigViewModel;
import app.config3.ConfigViewModel;
import app.config3.CredentialsViewModel;
import app.config3.HomeViewModel;
import app.config3.TextViewModel;

import common.ViewModelResolver;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

/**
 * The login form's view-model lazies: ConfigFragment's keys, in
 * the order of its casts, 0 AppConfig, 1 Text, 2 Config, 3 Credentials, 4 Home. The view models
 * are the activity's, the same ones the status card binds.
 */
public final class FragmentLazyInit implements Function0 {
    private static final Class<?>[] TYPES = {AppConfigViewModel.class, TextViewModel.class, ConfigViewModel.class,
            CredentialsViewModel.class, HomeViewModel.class};

    public final Fragment fragment;
    public final int key;

    public FragmentLazyInit(Fragment fragment, int key) {
        this.fragment = fragment;
        this.key = key;
    }

    @Override
    public Object invoke() {
        return ViewModelResolver.resolve(fragment.requireActivity(), null, Reflection.getOrCreateKotlinClass(TYPES[key]), null);
    }
}
