/*
 * Zero-argument factory used with Kotlin Lazy to fetch a view model for a fragment, where the type
 * given at construction picks the class. invoke forwards to provideViewModel in every case, which
 * maps types 0, 3 and 7 and any unlisted value to TextViewModel, 1 and 4 to HomeViewModel, 2, 6
 * and 8 to AppConfigViewModel, and 5 to ConfigViewModel.
 */
package app.dialog;

import androidx.lifecycle.ViewModel;

import app.config3.AppConfigViewModel;
import app.config3.ConfigViewModel;
import app.config3.HomeViewModel;
import app.config3.TextViewModel;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.f_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewModelProvider extends Lambda implements Function0 {
    /**
     * Matched by the switch in provideViewModel; MessageFragment passes 0 and 1.
     */
    public final int type;
    public final Fragment fragment;

    public ViewModelProvider(Fragment appFragment, int type) {
        // Arity 0, since invoke takes no arguments.
        super(0);
        this.type = type;
        this.fragment = appFragment;
    }

    /**
     * Each branch passes the fragment and a Kotlin class to the same lookup call, and only the
     * class differs.
     */
    public final ViewModel provideViewModel() {
        int type = this.type;
        Fragment appFragment = this.fragment;
        switch (type) {
            case 0:
                return f_2.y(appFragment, null, Reflection.getOrCreateKotlinClass(TextViewModel.class), null);
            case 1:
                return f_2.y(appFragment, null, Reflection.getOrCreateKotlinClass(HomeViewModel.class), null);
            case 2:
                return f_2.y(appFragment, null, Reflection.getOrCreateKotlinClass(AppConfigViewModel.class), null);
            case 3:
                return f_2.y(appFragment, null, Reflection.getOrCreateKotlinClass(TextViewModel.class), null);
            case 4:
                return f_2.y(appFragment, null, Reflection.getOrCreateKotlinClass(HomeViewModel.class), null);
            case 5:
                return f_2.y(appFragment, null, Reflection.getOrCreateKotlinClass(ConfigViewModel.class), null);
            case 6:
                return f_2.y(appFragment, null, Reflection.getOrCreateKotlinClass(AppConfigViewModel.class), null);
            case 7:
                return f_2.y(appFragment, null, Reflection.getOrCreateKotlinClass(TextViewModel.class), null);
            case 8:
                return f_2.y(appFragment, null, Reflection.getOrCreateKotlinClass(AppConfigViewModel.class), null);
            // Any type outside 0 to 8 resolves to TextViewModel, as 0 does.
            default:
                return f_2.y(appFragment, null, Reflection.getOrCreateKotlinClass(TextViewModel.class), null);
        }
    }

    @Override
    public final Object invoke() {
        // Every branch calls provideViewModel, so the type is acted on only there.
        switch (this.type) {
            case 0:
                return provideViewModel();
            case 1:
                return provideViewModel();
            case 2:
                return provideViewModel();
            case 3:
                return provideViewModel();
            case 4:
                return provideViewModel();
            case 5:
                return provideViewModel();
            case 6:
                return provideViewModel();
            case 7:
                return provideViewModel();
            case 8:
                return provideViewModel();
            default:
                return provideViewModel();
        }
    }
}
