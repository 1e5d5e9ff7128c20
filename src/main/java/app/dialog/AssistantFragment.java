/*
 * Hosts a MessageDialog that asks the user to set the app up as the assistant, and wires it to
 * three view models. onCreateView inflates the binding, and onViewCreated builds the dialog over
 * that binding, then subscribes AssistantDialogAction instances that fill, show, dismiss or route
 * to settings. onViewCreated must therefore run before any of those observers can fire.
 * onDestroyView cancels a showing dialog.
 */
package app.dialog;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ba.Intrinsics;
import app.config3.AppConfigViewModel;
import app.config3.HomeViewModel;
import app.config3.TextViewModel;
import app.handlers.FunctionObserver;
import app.ui.vpn.DialogBinding;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import app.vpn.VpnState;

public final class AssistantFragment extends Fragment {

    public static final int TAG = 0;
    /**
     * Assigned only in onViewCreated. The action callbacks throw if they run while it is still
     * null.
     */
    public MessageDialog dialog;
    /**
     * Assigned in onCreateView and read in onViewCreated, which depends on that order.
     */
    public DialogBinding binding;
    /**
     * LazyThreadSafetyMode.NONE takes no lock, so these view models must be first read from a
     * single thread.
     */
    public final Lazy assistantViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyInitializer(this, 2));
    public final Lazy dialogViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyInitializer(this, 3));
    public final Lazy settingsViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyInitializer(this, 4));
    /**
     * Registered in a field initializer because AndroidX requires activity result launchers to be
     * registered before the fragment is created. Results go to AssistantSettingsCallback with code
     * 3.
     */
    public final ActivityResultLauncher settingsLauncher = registerForActivityResult(new AssistantSettingsCallback(3, this), new ActivityResultContracts.StartActivityForResult());

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter("view", view);
        DialogBinding dialogBinding = this.binding;
        if (dialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The binding and the dialog share the same AppConfigViewModel instance.
        dialogBinding.setViewModel((AppConfigViewModel) assistantViewModel.getValue());
        // Using the view lifecycle owner stops binding updates once the view is destroyed, even
        // while the fragment lives on.
        dialogBinding.setLifecycleOwner(getViewLifecycleOwner());
        MessageDialog messageDialog = new MessageDialog(requireContext(), dialogBinding);
        this.dialog = messageDialog;
        messageDialog.showTextOnly();
        TextViewModel textViewModel = (TextViewModel) dialogViewModel.getValue();
        // Label text goes to code 0. Below, the UUID event goes to code 1 (show), the session
        // event to code 2 (open settings) and the active flag to code 3 (dismiss).
        textViewModel.textLiveData.observe(getViewLifecycleOwner(), new FunctionObserver(11, new AssistantDialogAction(this, 0)));
        ((AppConfigViewModel) assistantViewModel.getValue()).uuidLiveData.observe(getViewLifecycleOwner(), new FunctionObserver(11, new AssistantDialogAction(this, 1)));
        ((AppConfigViewModel) assistantViewModel.getValue()).sessionLiveData.observe(getViewLifecycleOwner(), new FunctionObserver(11, new AssistantDialogAction(this, 2)));
        ((HomeViewModel) settingsViewModel.getValue()).isActive.observe(getViewLifecycleOwner(), new FunctionObserver(11, new AssistantDialogAction(this, 3)));
        VpnState vpnState = VpnState.ASSISTANT_STATUS;
        Context context = getContext();
        // Without a context, VpnState.run is skipped with no error.
        if (context == null) {
            return;
        }
        // Runs the ASSISTANT_STATUS state's action with the current context.
        vpnState.run(context);
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter("inflater", layoutInflater);
        DialogBinding inflate = DialogBinding.inflate(layoutInflater);
        this.binding = inflate;
        // Checked again only because the field is nullable. On this path inflate's result is what
        // gets returned.
        if (inflate != null) {
            View root = inflate.root;
            Intrinsics.checkNotNullExpressionValue("getRoot(...)", root);
            return root;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        // Setting mCalled in place of calling super satisfies Fragment's check that the super
        // method ran.
        this.mCalled = true;
        Dialog dialog = this.dialog;
        // The dialog is null when onViewCreated never ran. Only a showing dialog is cancelled, so
        // it does not outlive the view it was built on.
        if (dialog != null) {
            if (dialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dialog");
                throw null;
            } else if (dialog.isShowing()) {
                Dialog dialog2 = this.dialog;
                if (dialog2 != null) {
                    dialog2.cancel();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
            }
        }
    }
}
