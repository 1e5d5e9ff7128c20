/*
 * Shows a confirmation dialog that wipes the app's MMKV store and then restarts MainActivity.
 * onCreateView inflates a DialogBinding. onViewCreated wraps that binding in a MessageDialog,
 * wires its buttons and subscribes three ClearDataObserver kinds: kind 0 to remoteConfigLiveData
 * (clear and restart), kind 1 to textLiveData (title, message and button labels) and kind 2 to
 * clearDataDialogEvent (show the dialog). The dialog and binding fields are shared with those
 * observers, and the binding must exist before onViewCreated runs.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;

import androidx.core.view.ViewKt;
import androidx.fragment.app.Fragment;
import app.config3.AppConfigViewModel;
import app.config3.TextViewModel;
import app.handlers.FunctionObserver;
import app.handlers.InjectedDependency;
import app.ui.ActionClickListener;
import app.ui.vpn.DialogBinding;
import app.util.Intrinsics;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public final class ClearDataFragment extends Fragment {
    public static final int DEFAULT_FLAG;
    /**
     * Assigned in onViewCreated and read by ClearDataObserver, whose branches leave the dialog
     * alone while this is still null.
     */
    public MessageDialog dialog;
    public DialogBinding binding;
    public final Lazy dataViewModel;
    public final Lazy settingsViewModel;
    public final Lazy kvStore;

    static {
        DEFAULT_FLAG = 0;
    }

    public ClearDataFragment() {
        // NONE skips locking for the two view models; they are read here from lifecycle callbacks
        // and LiveData observers, which run on the main thread, while the MMKV store below uses
        // SYNCHRONIZED.
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.NONE;
        this.dataViewModel = LazyKt.lazy(lazyMode, new LazyInitializer(this, 10));
        this.settingsViewModel = LazyKt.lazy(lazyMode, new LazyInitializer(this, 11));
        // ClearDataObserver casts this value to MMKV and calls clearAll on it.
        this.kvStore = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new InjectedDependency(this, 1));
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter("view", view);
        DialogBinding dialogBinding = this.binding;
        Lazy lazy = this.settingsViewModel;
        // Giving the binding the settings view model and the view lifecycle owner lets layout
        // expressions read that model and update only while the view exists.
        if (dialogBinding != null) {
            dialogBinding.setViewModel((AppConfigViewModel) lazy.getValue());
            dialogBinding.setLifecycleOwner(getViewLifecycleOwner());
        }
        Context context = requireContext();
        DialogBinding dialogBinding2 = this.binding;
        // Throws if onCreateView did not store a binding; the MessageDialog renders into this same
        // binding, so its buttons are the fragment's inflated views.
        Intrinsics.checkNotNull(dialogBinding2);
        MessageDialog messageDialog = new MessageDialog(context, dialogBinding2);
        messageDialog.setSuccessListener(new ActionClickListener(this, 1, messageDialog));
        DismissClickListener onClickListener = new DismissClickListener(messageDialog, 1);
        AppCompatButton appCompatButton = messageDialog.binding.btnCancel;
        Intrinsics.checkNotNullExpressionValue("btnCancel", appCompatButton);
        // The cancel button is forced visible so the confirmation offers two choices, and its
        // click goes to the DismissClickListener built just above.
        ViewKt.setVisible(appCompatButton, true);
        messageDialog.binding.btnCancel.setOnClickListener(onClickListener);
        // Stored before the observers are registered, because each observer kind reads this field.
        this.dialog = messageDialog;
        ((AppConfigViewModel) lazy.getValue()).remoteConfigLiveData.observe(getViewLifecycleOwner(), new FunctionObserver(3, new ClearDataObserver(this, 0)));
        ((TextViewModel) this.dataViewModel.getValue()).textLiveData.observe(getViewLifecycleOwner(), new FunctionObserver(3, new ClearDataObserver(this, 1)));
        ((AppConfigViewModel) lazy.getValue()).clearDataDialogEvent.observe(getViewLifecycleOwner(), new FunctionObserver(3, new ClearDataObserver(this, 2)));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter("inflater", layoutInflater);
        this.binding = DialogBinding.inflate(layoutInflater);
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
        Dialog dialog = this.dialog;
        // Only a dialog that is currently showing is cancelled; it renders into this fragment's
        // binding, so it is closed along with the view.
        if (dialog != null) {
            if (!dialog.isShowing()) {
                dialog = null;
            }
            if (dialog != null) {
                dialog.cancel();
            }
        }
    }
}
