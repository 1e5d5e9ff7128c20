/*
 * Defers a view-model lookup until invoke, which resolves the class chosen by the key against the
 * stored owner. Key 1 gives TextViewModel, 2 ConfigViewModel, 3 HomeViewModel and 4
 * CredentialsViewModel. Key 0 and any key outside 0 to 4 give AppConfigViewModel.
 */
package app.handlers;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import app.config3.AppConfigViewModel;
import app.config3.ConfigViewModel;
import app.config3.CredentialsViewModel;
import app.config3.HomeViewModel;
import app.config3.TextViewModel;

import common.ViewModelResolver;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewModelProvider extends Lambda implements Function0 {
    /**
     * Fixed at construction; it is the only input that decides which class is resolved.
     */
    public final int key;
    public final ViewModelStoreOwner owner;

    public ViewModelProvider(ViewModelStoreOwner viewModelStoreOwner, int i) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.key = i;
        this.owner = viewModelStoreOwner;
    }

    /**
     * Each call goes through ViewModelResolver.resolve again, and no instance is kept in this
     * object, so reuse across calls is up to the resolver.
     */
    public final ViewModel resolveViewModel() {
        int i = this.key;
        ViewModelStoreOwner storeOwner = this.owner;
        switch (i) {
            case 0:
                return ViewModelResolver.resolve(storeOwner, null, Reflection.getOrCreateKotlinClass(AppConfigViewModel.class), null);
            case 1:
                return ViewModelResolver.resolve(storeOwner, null, Reflection.getOrCreateKotlinClass(TextViewModel.class), null);
            case 2:
                return ViewModelResolver.resolve(storeOwner, null, Reflection.getOrCreateKotlinClass(ConfigViewModel.class), null);
            case 3:
                return ViewModelResolver.resolve(storeOwner, null, Reflection.getOrCreateKotlinClass(HomeViewModel.class), null);
            case 4:
                return ViewModelResolver.resolve(storeOwner, null, Reflection.getOrCreateKotlinClass(CredentialsViewModel.class), null);
            default:
                return ViewModelResolver.resolve(storeOwner, null, Reflection.getOrCreateKotlinClass(AppConfigViewModel.class), null);
        }
    }

    @Override
    public final Object invoke() {
        // Every arm calls resolveViewModel, so invoke returns the same as calling it directly; for
        // example, key 3 yields a HomeViewModel either way.
        switch (this.key) {
            case 0:
                return resolveViewModel();
            case 1:
                return resolveViewModel();
            case 2:
                return resolveViewModel();
            case 3:
                return resolveViewModel();
            case 4:
                return resolveViewModel();
            default:
                return resolveViewModel();
        }
    }
}
