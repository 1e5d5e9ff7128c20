/*
 * Fragment that inflates the config layout into a data binding, hands five lazily created view
 * models to it and wires the two password-visibility buttons. onCreateView stores the binding,
 * onViewCreated reads it, and onDestroyView clears it. Every use checks the binding for null,
 * because the field is empty outside that window.
 */
package app.handlers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.config3.AppConfigViewModel;
import app.config3.ConfigViewModel;
import app.config3.CredentialsViewModel;
import app.config3.HomeViewModel;
import app.config3.TextViewModel;

import app.ui.vpn.BaseBinding;

import androidx.fragment.app.Fragment;

import binding.FragmentDataBinding;

import com.grupofzmultmarcas.quatanix.R;

import common.Helpers;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class ConfigFragment extends Fragment {
    public static final int DEFAULT_ID = 0;
    /**
     * Set in onCreateView and cleared in onDestroyView. The toggle listeners read it too, so they
     * see null after the view is gone.
     */
    public BaseBinding binding;
    public final Lazy mainViewModel;
    public final Lazy proxyViewModel;
    public final Lazy serverViewModel;
    public final Lazy settingsViewModel;
    public final Lazy statusViewModel;

    public ConfigFragment() {
        // NONE means no locking, so each lazy must first be read on a single thread; in this class
        // that first read happens in onViewCreated.
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.NONE;
        // Keys 0 to 4 pick which view model each FragmentLazyInit builds. The casts in
        // onViewCreated expect AppConfigViewModel, TextViewModel, ConfigViewModel,
        // CredentialsViewModel and HomeViewModel for keys 0, 1, 2, 3 and 4.
        this.mainViewModel = LazyKt.lazy(lazyMode, new FragmentLazyInit(this, 0));
        this.proxyViewModel = LazyKt.lazy(lazyMode, new FragmentLazyInit(this, 1));
        this.serverViewModel = LazyKt.lazy(lazyMode, new FragmentLazyInit(this, 2));
        this.statusViewModel = LazyKt.lazy(lazyMode, new FragmentLazyInit(this, 3));
        this.settingsViewModel = LazyKt.lazy(lazyMode, new FragmentLazyInit(this, 4));
    }

    @Override
    public final void onViewCreated(View view) {
        Helpers.checkNotNullParameter("view", view);
        BaseBinding baseBinding = this.binding;
        if (baseBinding != null) {
            // The first getValue on each lazy creates its view model here.
            baseBinding.setAppConfigViewModel((AppConfigViewModel) this.mainViewModel.getValue());
        }
        BaseBinding baseBinding2 = this.binding;
        if (baseBinding2 != null) {
            baseBinding2.setProxyViewModel((TextViewModel) this.proxyViewModel.getValue());
        }
        BaseBinding baseBinding3 = this.binding;
        if (baseBinding3 != null) {
            baseBinding3.setServerViewModel((ConfigViewModel) this.serverViewModel.getValue());
        }
        BaseBinding baseBinding4 = this.binding;
        if (baseBinding4 != null) {
            baseBinding4.setSettingsViewModel((HomeViewModel) this.settingsViewModel.getValue());
        }
        BaseBinding baseBinding5 = this.binding;
        if (baseBinding5 != null) {
            baseBinding5.setStatusViewModel((CredentialsViewModel) this.statusViewModel.getValue());
        }
        BaseBinding baseBinding6 = this.binding;
        if (baseBinding6 != null) {
            // Without a lifecycle owner the binding would not observe the view models' LiveData.
            baseBinding6.setLifecycleOwner(getViewLifecycleOwner());
        }
        BaseBinding baseBinding7 = this.binding;
        if (baseBinding7 != null) {
            View passwordToggle = baseBinding7.passwordToggle;
            if (passwordToggle != null) {
                // Index 0 makes the listener toggle the password field; index 1 below toggles the
                // confirm field.
                passwordToggle.setOnClickListener(new PasswordToggleListener(this, 0));
            }
        }
        BaseBinding baseBinding8 = this.binding;
        if (baseBinding8 != null) {
            View confirmToggle = baseBinding8.confirmToggle;
            if (confirmToggle != null) {
                confirmToggle.setOnClickListener(new PasswordToggleListener(this, 1));
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Helpers.checkNotNullParameter("inflater", layoutInflater);
        BaseBinding baseBinding = (BaseBinding) FragmentDataBinding.inflate(layoutInflater, R.layout.fragment_config, viewGroup);
        this.binding = baseBinding;
        View view = baseBinding != null ? baseBinding.root : null;
        Helpers.checkNotNull(view);
        return view;
    }

    @Override
    public final void onDestroyView() {
        // Sets the flag the superclass would set, so the Fragment check that super was called
        // passes without calling super.onDestroyView.
        this.mCalled = true;
        // Dropping the binding keeps no reference to the destroyed view hierarchy.
        this.binding = null;
    }
}
