/*
 * Hosts a MessageDialog that reports a failed VPN connection and offers to open the VPN settings.
 * onCreateView inflates the binding, and onViewCreated builds the dialog over it and subscribes
 * VpnPermissionAction instances that fill it, show it or launch settings. onDestroyView cancels
 * the dialog if it is still showing.
 */
package app.dialog;

import androidx.fragment.app.Fragment;

import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ba.Intrinsics;
import app.config3.AppConfigViewModel;
import app.config3.TextViewModel;
import app.handlers.FunctionObserver;
import app.ui.vpn.DialogBinding;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class VpnFragment extends Fragment {

	public static final int TAG = 0;
	/**
	 * Set in onViewCreated. VpnPermissionAction throws if it runs before then.
	 */
	public MessageDialog dialog;
	public final Lazy dialogViewModel;
	public final Lazy stateViewModel;
	public DialogBinding binding;

	public VpnFragment() {
		LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.NONE;
		// Both lazies use LazyThreadSafetyMode.NONE, which takes no lock.
		this.stateViewModel = LazyKt.lazy(lazyMode, new LazyInitializer(this, 8));
		this.dialogViewModel = LazyKt.lazy(lazyMode, new LazyInitializer(this, 9));
	}

	@Override // androidx.fragment.app.Fragment
	public final void onViewCreated(View view) {
		Intrinsics.checkNotNullParameter("view", view);
		DialogBinding dialogBinding = this.binding;
		if (dialogBinding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		dialogBinding.setViewModel((AppConfigViewModel) this.stateViewModel.getValue());
		dialogBinding.setLifecycleOwner(getViewLifecycleOwner());
		// The dialog is built over the same binding that was given the view model and lifecycle
		// owner just above.
		MessageDialog messageDialog = new MessageDialog(requireContext(), dialogBinding);
		this.dialog = messageDialog;
		messageDialog.showTextOnly();
		TextViewModel textViewModel = (TextViewModel) this.dialogViewModel.getValue();
		// Label text goes to code 0. Below, the password event goes to code 1 (show) and the
		// username event to code 2 (open settings).
		textViewModel.textLiveData.observe(getViewLifecycleOwner(), new FunctionObserver(13, new VpnPermissionAction(this, 0)));
		((AppConfigViewModel) this.stateViewModel.getValue()).passwordLiveData.observe(getViewLifecycleOwner(), new FunctionObserver(13, new VpnPermissionAction(this, 1)));
		((AppConfigViewModel) this.stateViewModel.getValue()).usernameLiveData.observe(getViewLifecycleOwner(), new FunctionObserver(13, new VpnPermissionAction(this, 2)));
	}

	/** Opens the VPN settings (the dialog's button, VpnPermissionAction code 2). */
	public final void launchSettings(Intent intent) {
		// Started with no result callback, unlike the launcher the assistant dialog uses.
		startActivity(intent);
	}

	@Override // androidx.fragment.app.Fragment
	public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
		Intrinsics.checkNotNullParameter("inflater", layoutInflater);
		DialogBinding inflate = DialogBinding.inflate(layoutInflater);
		this.binding = inflate;
		if (inflate != null) {
			View root = inflate.root;
			Intrinsics.checkNotNullExpressionValue("getRoot(...)", root);
			return root;
		}
		Intrinsics.throwUninitializedPropertyAccessException("binding");
		throw null;
	}

	/**
	 * As in onDestroyView elsewhere, mCalled replaces the super call, and only a dialog that is
	 * showing gets cancelled.
	 */
	@Override // androidx.fragment.app.Fragment
	public final void onDestroyView() {
		this.mCalled = true;
		Dialog dialog = this.dialog;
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
