package app.dialog;

import androidx.fragment.app.Fragment;

import app.config3.AppConfigViewModel;
import app.config3.ConfigViewModel;
import app.config3.HomeViewModel;
import app.config3.TextViewModel;

import common.ViewModelResolver;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

/**
 * A dialog fragment's view-model lazy (R8 merged the lambdas of
 * every fragment into one class, the key picking the fragment's field). The view model is the
 * activity's, so the dialogs share it with MainActivity and the home screen. The keys follow the
 * casts their fragments make: Config 5 and 12; Text 3, 9, 10, 14, 22, 24, 27; Home 4, 15, 20, 25,
 * 28; AppConfig for the others (2, 6, 7, 8, 11, 13, 19, 21, 23, 26, 29).
 */
public final class LazyInitializer implements Function0 {
    public final Fragment fragment;
    public final int key;

    public LazyInitializer(Fragment fragment, int key) {
        this.fragment = fragment;
        this.key = key;
    }

    @Override
    public final Object invoke() {
        Class<?> type;
        switch (key) {
            case 5:
            case 12:
                type = ConfigViewModel.class;
                break;
            case 3:
            case 9:
            case 10:
            case 14:
            case 22:
            case 24:
            case 27:
                type = TextViewModel.class;
                break;
            case 4:
            case 15:
            case 20:
            case 25:
            case 28:
                type = HomeViewModel.class;
                break;
            default:
                type = AppConfigViewModel.class;
                break;
        }
        return ViewModelResolver.resolve(fragment.requireActivity(), null, Reflection.getOrCreateKotlinClass(type), null);
    }
}
