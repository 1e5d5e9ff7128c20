/*
 * Shows a text-only MessageDialog bound to an AppConfigViewModel and reacts to the status LiveData
 * of a ConfigViewModel. The dialog is created lazily by a FactoryTask, the view models by
 * LazyInitializer codes 5 to 7, and the binding in onCreateView before onViewCreated uses it.
 * fetchUser starts a ConfigApplier for the current session's user. onDestroy cancels the dialog.
 */
package app.dialog;

import androidx.fragment.app.Fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ba.Intrinsics;
import app.config3.AppConfigViewModel;
import app.config3.ConfigApplier;
import app.config3.ConfigViewModel;
import app.handlers.FunctionObserver;
import androidx.lifecycle.ViewModelKt;
import app.tasks.FactoryTask;
import app.ui.vpn.DialogBinding;
import app.ui2.IdValueMapper;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import q0.FragmentDataBinding;
import session.AppSession;

import com.grupofzmultmarcas.quatanix.R;

public final class UserInfoFragment extends Fragment {

	public static final int TAG = 0;
	public final Lazy dialogViewModel;
	public final Lazy lazyDialog;
	public DialogBinding binding;
	public final Lazy userViewModel;
	public final Lazy stateViewModel;

	public UserInfoFragment() {
		// Produces the MessageDialog that lazyDialog holds, as the casts on lazyDialog's value
		// show.
		FactoryTask factoryTask = new FactoryTask(3, this);
		this.dialogViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyInitializer(this, 7));
		// Unlike the view models, this lazy uses the default mode, which synchronizes the first
		// creation.
		this.lazyDialog = LazyKt.lazy(factoryTask);
		LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.NONE;
		this.userViewModel = LazyKt.lazy(lazyMode, new LazyInitializer(this, 5));
		this.stateViewModel = LazyKt.lazy(lazyMode, new LazyInitializer(this, 6));
	}

	@Override // androidx.fragment.app.Fragment
	public final void onViewCreated(View view) {
		Intrinsics.checkNotNullParameter("view", view);
		((MessageDialog) this.lazyDialog.getValue()).showTextOnly();
		DialogBinding dialogBinding = this.binding;
		if (dialogBinding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		dialogBinding.setViewModel((AppConfigViewModel) this.stateViewModel.getValue());
		DialogBinding dialogBinding2 = this.binding;
		if (dialogBinding2 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		dialogBinding2.setLifecycleOwner(getViewLifecycleOwner());
		// Status changes go to an IdValueMapper with code 5.
		getUserViewModel().statusLiveData.observe(getViewLifecycleOwner(), new FunctionObserver(12, new IdValueMapper(5, this)));
	}

	public final ConfigViewModel getUserViewModel() {
		return (ConfigViewModel) this.userViewModel.getValue();
	}

	public final void fetchUser() {
		// AppSession.userId must be set before this call, or it throws.
		String str = AppSession.userId;
		if (str != null) {
			ConfigViewModel userViewModel = getUserViewModel();
			userViewModel.getClass();
			// Passes Intrinsics.E a ConfigApplier for the user ID, together with the view model's
			// own scope.
			Intrinsics.E(ViewModelKt.getViewModelScope(userViewModel), null, null, new ConfigApplier(userViewModel, str, null), 3);
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("userId");
			throw null;
		}
	}

	@Override // androidx.fragment.app.Fragment
	public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
		Intrinsics.checkNotNullParameter("inflater", layoutInflater);
		// Inflates R.layout.dialog against the container and casts the result to DialogBinding.
		this.binding = (DialogBinding) FragmentDataBinding.inflate(layoutInflater, R.layout.dialog, viewGroup);
		DialogBinding dialogBinding = this.binding;
		if (dialogBinding != null) {
			View root = dialogBinding.root;
			Intrinsics.checkNotNullExpressionValue("getRoot(...)", root);
			return root;
		}
		Intrinsics.throwUninitializedPropertyAccessException("binding");
		throw null;
	}

	@Override // androidx.fragment.app.Fragment
	public final void onDestroy() {
		// mCalled stands in for calling super. Because the dialog is lazy, a fragment that never
		// created it builds one here just to cancel it.
		this.mCalled = true;
		((MessageDialog) this.lazyDialog.getValue()).cancel();
	}
}
