/*
 * Shows the configuration screen as a full-width dialog whose content is the view inflated from
 * dialog_config. onCreateView inflates the ConfigBinding. onViewCreated then binds four view
 * models into it, puts its root into a FullWidthDialog, restores a saved scroll offset and
 * subscribes three ConfigDialogObserver kinds that show and dismiss the dialog. The binding and
 * dialog fields are shared with those observers and with ScrollRestorer. onDestroyView cancels the
 * dialog if it is showing.
 */
package app.dialog;

import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import androidx.fragment.app.Fragment;
import app.config3.AppConfigViewModel;
import app.config3.ConfigViewModel;
import app.config3.HomeViewModel;
import app.config3.TextViewModel;
import app.databinding.DataBindingUtil;
import app.databinding.ViewDataBinding;
import app.handlers.FunctionObserver;
import app.scroll.ScrollChangeListener;
import app.ui.vpn.ConfigBinding;
import app.util.Intrinsics;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public final class ConfigFragment extends Fragment {
    public static final int DEFAULT_FLAG;
    public ConfigBinding binding;
    public FullWidthDialog dialog;
    /**
     * Created in NONE mode without locking; each holder is first read in onViewCreated on the main
     * thread.
     */
    public final Lazy configViewModel;
    public final Lazy settingsViewModel;
    public final Lazy statusViewModel;
    public final Lazy appsViewModel;

    static {
        DEFAULT_FLAG = 0;
    }

    public ConfigFragment() {
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.NONE;
        this.configViewModel = LazyKt.lazy(lazyMode, new LazyInitializer(this, 12));
        this.settingsViewModel = LazyKt.lazy(lazyMode, new LazyInitializer(this, 13));
        this.statusViewModel = LazyKt.lazy(lazyMode, new LazyInitializer(this, 14));
        this.appsViewModel = LazyKt.lazy(lazyMode, new LazyInitializer(this, 15));
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter("view", view);
        ConfigBinding configBinding = this.binding;
        Lazy lazy = this.configViewModel;
        Lazy lazy2 = this.statusViewModel;
        Lazy lazy3 = this.appsViewModel;
        // The casts fix each holder's type: statusViewModel supplies the TextViewModel and
        // appsViewModel supplies the HomeViewModel.
        if (configBinding != null) {
            configBinding.setViewModel((ConfigViewModel) lazy.getValue());
            configBinding.setSettingsViewModel((AppConfigViewModel) this.settingsViewModel.getValue());
            configBinding.setHomeViewModel((HomeViewModel) lazy3.getValue());
            configBinding.setTextViewModel((TextViewModel) lazy2.getValue());
            configBinding.setLifecycleOwner(getViewLifecycleOwner());
        }
        FullWidthDialog fullWidthDialog = new FullWidthDialog(requireContext());
        ViewDataBinding viewDataBinding = this.binding;
        // If the binding or its root is missing, all remaining setup is skipped, including the
        // observers, and dialog stays null.
        if (viewDataBinding != null) {
            View view2 = viewDataBinding.root;
            if (view2 != null) {
                // The inflated root becomes the dialog's content, so the dialog displays this
                // fragment's layout.
                fullWidthDialog.setContentView(view2);
                this.dialog = fullWidthDialog;
                // Saved offsets default to 0, so with nothing stored the view starts at the top.
                SharedPreferences sharedPreferences = requireActivity().getSharedPreferences("scroll_position", 0);
                int i3 = sharedPreferences.getInt("scroll_position_x", 0);
                int i4 = sharedPreferences.getInt("scroll_position_y", 0);
                ConfigBinding configBinding3 = this.binding;
                if (configBinding3 != null) {
                    NestedScrollView nestedScrollView = configBinding3.scrollView;
                    if (nestedScrollView != null) {
                        // Posting delays scrollTo until the scroll view has been laid out; at this
                        // point its content has not been measured yet.
                        nestedScrollView.post(new ScrollRestorer(this, i3, i4));
                    }
                }
                ConfigBinding configBinding4 = this.binding;
                if (configBinding4 != null) {
                    NestedScrollView nestedScrollView2 = configBinding4.scrollView;
                    if (nestedScrollView2 != null) {
                        nestedScrollView2.setOnScrollChangeListener(new ScrollChangeListener(1, this));
                    }
                }
                ((ConfigViewModel) lazy.getValue()).stateLiveData.observe(getViewLifecycleOwner(), new FunctionObserver(4, new ConfigDialogObserver(this, 0)));
                ((ConfigViewModel) lazy.getValue()).actionResultLiveData.observe(getViewLifecycleOwner(), new FunctionObserver(4, new ConfigDialogObserver(this, 1)));
                ((AppConfigViewModel) this.settingsViewModel.getValue()).remoteConfigLiveData.observe(getViewLifecycleOwner(), new FunctionObserver(4, new ConfigDialogObserver(this, 2)));
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter("inflater", layoutInflater);
        int i = ConfigBinding.FLAG;
        // Inflated with no parent view, because onViewCreated places the root inside the dialog.
        this.binding = (ConfigBinding) DataBindingUtil.inflate(layoutInflater, com.grupofzmultmarcas.quatanix.R.layout.dialog_config, null);
        Intrinsics.checkNotNull(this.binding);
        View root = this.binding.root;
        Intrinsics.checkNotNullExpressionValue("getRoot(...)", root);
        return root;
    }

    @Override
    public final void onDestroyView() {
        // Setting mCalled does what the base onDestroyView would, and the framework checks this
        // flag after the callback returns.
        this.mCalled = true;
        FullWidthDialog fullWidthDialog = this.dialog;
        if (fullWidthDialog != null) {
            // Only a dialog that is currently showing is cancelled.
            if (!fullWidthDialog.isShowing()) {
                fullWidthDialog = null;
            }
            if (fullWidthDialog != null) {
                fullWidthDialog.cancel();
            }
        }
    }
}
