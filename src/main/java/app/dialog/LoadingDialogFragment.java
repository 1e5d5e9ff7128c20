/*
 * Presents error messages from the home view model in a text-only MessageDialog. onViewCreated
 * creates an AtomicBoolean that starts at true and hands it to two observers: an IdValueMapper on
 * appConfigLiveData and a DialogShowObserver on errorMessage, which shows the dialog only while
 * the flag is true. The dialog is built from the DialogBinding inflated in onCreateView.
 */
package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import app.config3.AppConfigViewModel;
import app.config3.HomeViewModel;
import app.handlers.FunctionObserver;
import app.ui.vpn.DialogBinding;
import app.ui2.IdValueMapper;
import app.util.Intrinsics;
import kotlin.LazyKt;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public final class LoadingDialogFragment extends Fragment {
    public static final int DEFAULT_FLAG;
    public MessageDialog dialog;
    public DialogBinding binding;
    public final Lazy settingsViewModel;
    public final Lazy rulesViewModel;

    static {
        DEFAULT_FLAG = 0;
    }

    public LoadingDialogFragment() {
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.NONE;
        this.settingsViewModel = LazyKt.lazy(lazyMode, new LazyInitializer(this, 19));
        this.rulesViewModel = LazyKt.lazy(lazyMode, new LazyInitializer(this, 20));
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter("view", view);
        // Shared by both observers created below; starting at true lets messages show before any
        // app config arrives.
        AtomicBoolean atomicBoolean = new AtomicBoolean(true);
        Lazy lazy = this.settingsViewModel;
        ((AppConfigViewModel) lazy.getValue()).appConfigLiveData.observe(getViewLifecycleOwner(), new FunctionObserver(6, new IdValueMapper(2, atomicBoolean)));
        DialogBinding dialogBinding = this.binding;
        if (dialogBinding != null) {
            dialogBinding.setViewModel((AppConfigViewModel) lazy.getValue());
            dialogBinding.setLifecycleOwner(getViewLifecycleOwner());
        }
        Context context = requireContext();
        DialogBinding dialogBinding2 = this.binding;
        // Throws if onCreateView did not store a binding.
        Intrinsics.checkNotNull(dialogBinding2);
        MessageDialog messageDialog = new MessageDialog(context, dialogBinding2);
        messageDialog.showTextOnly();
        messageDialog.binding.loadingView.setVisibility(8);
        messageDialog.setOnDismissListener(new DismissListener(1, this));
        // Assigned before the errorMessage observer is registered, because DialogShowObserver
        // reads this field.
        this.dialog = messageDialog;
        ((HomeViewModel) this.rulesViewModel.getValue()).errorMessage.observe(getViewLifecycleOwner(), new FunctionObserver(6, new DialogShowObserver(atomicBoolean, this)));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter("inflater", layoutInflater);
        this.binding = DialogBinding.inflate(layoutInflater);
        DialogBinding dialogBinding = this.binding;
        View root = dialogBinding != null ? dialogBinding.root : null;
        // Throws if inflation left no binding or root.
        Intrinsics.checkNotNull(root);
        return root;
    }

    @Override
    public final void onDestroyView() {
        // Setting mCalled does what the base onDestroyView would, and the framework checks this
        // flag after the callback returns.
        this.mCalled = true;
        MessageDialog messageDialog = this.dialog;
        if (messageDialog != null) {
            // Only a dialog that is currently showing is cancelled.
            if (!messageDialog.isShowing()) {
                messageDialog = null;
            }
            if (messageDialog != null) {
                messageDialog.cancel();
            }
        }
    }
}
