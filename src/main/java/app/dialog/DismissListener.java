/*
 * Reacts to a dialog being dismissed, according to the code passed with its fragment. Code 0
 * expects an ImportDialogFragment and cancels its pending server request; any other code expects a
 * LoadingDialogFragment and posts an empty loading event. Passing a fragment of the wrong type for
 * the code throws a ClassCastException.
 */
package app.dialog;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import app.config3.HomeViewModel;
import app.http.RetryClient;
import app.ui.OneShotEvent;
import okhttp3.Call;

public final class DismissListener implements DialogInterface.OnDismissListener {

	public final int action;

	public final Fragment fragment;

	@Override // android.content.DialogInterface.OnDismissListener
	public final void onDismiss(DialogInterface dialogInterface) {
        int action = this.action;
        Fragment fragment = this.fragment;
		switch (action) {
			case 0:
				// Setting canceled first marks the client canceled even when no call is in flight.
				// A running call is also cancelled directly.
				RetryClient retryClient = ((ImportDialogFragment) fragment).serverRepository.retryClient;
				retryClient.canceled = true;
				Call call = retryClient.call;
				if (call != null) {
					call.cancel();
					break;
				}
				break;
			default:
				LoadingDialogFragment loadingDialogFragment = (LoadingDialogFragment) fragment;
				int flag = LoadingDialogFragment.DEFAULT_FLAG;
				HomeViewModel value = (HomeViewModel) loadingDialogFragment.rulesViewModel.getValue();
				// getClass serves only as a null check and throws if the view model is null.
				value.getClass();
				// A new event with a null payload tells observers that loading has ended.
				value.loadingState.setValue(new OneShotEvent(null));
				break;
		}
	}

	public DismissListener(int action, Fragment fragment) {
		this.action = action;
		this.fragment = fragment;
	}
}
