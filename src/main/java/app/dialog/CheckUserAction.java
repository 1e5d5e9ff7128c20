/*
 * Drives the check-user dialog of an ImportDialogFragment from three LiveData sources, choosing
 * the branch by the code given at construction. Code 0 stores whether the dialog is enabled, code
 * 1 sets its title, and any other code reacts to a one-shot event by resolving the account name
 * from the current profile. It then shows the dialog if allowed and starts a ShowResultCoroutine.
 * The enabled flag set by code 0 is read later by that last branch, so its value depends on which
 * LiveData delivered first.
 */
package app.dialog;

import android.app.Dialog;
import android.text.Spanned;

import ba.Intrinsics;
import app.config2.ConnectionProfile;
import app.config2.FieldList;
import app.config2.LabeledValueList;
import app.config2.ServerConfig;
import app.config2.V2rayConfig;
import app.config3.ConfigViewModel;
import app.config3.CredentialsViewModel;
import app.config3.TextViewModel;
import app.text.HtmlTextParser;
import app.ui.OneShotEvent;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.grupofzmultmarcas.quatanix.R;

public final class CheckUserAction implements Function1 {

	/**
	 * 0 sets firstLaunch, 1 sets the title, and any other value handles the check event.
	 */
	public final int action;

	public final ImportDialogFragment fragment;

	public CheckUserAction(ImportDialogFragment importDialogFragment, int action) {
		this.action = action;
		this.fragment = importDialogFragment;
	}

	@Override
	public final Object invoke(Object message) {
		String profileName;
		String account;
		Unit unitValue = Unit.INSTANCE;
		int action = this.action;
		ImportDialogFragment importDialogFragment = this.fragment;
		switch (action) {
			case 0:
				FieldList fieldList = (FieldList) message;
				int enabledFlags = ImportDialogFragment.DEFAULT_FLAGS;
				// Only a value equal to Boolean.TRUE enables the dialog. A missing key or a false
				// value leaves firstLaunch false, and a null list throws.
				importDialogFragment.firstLaunch = Intrinsics.areEqual(fieldList.getOrFalse("APP_CHECKUSER_DIALOG_ENABLED").value, Boolean.TRUE);
				break;
			case 1:
				LabeledValueList labeledValueList = (LabeledValueList) message;
				int titleFlags = ImportDialogFragment.DEFAULT_FLAGS;
				if (labeledValueList != null) {
					// The string resource is only the fallback used when the label list lacks the
					// title key.
					String string = importDialogFragment.requireContext().getResources().getString(R.string.check_user_title);
					Intrinsics.checkNotNullExpressionValue("getString(...)", string);
					String title = labeledValueList.getOrDefault("LBL_CHECK_USER_TITLE", string).value;
					Spanned parse = HtmlTextParser.parse("value", title, title, "fromHtml(...)");
					// Unlike in the other dialog actions, a missing dialog is skipped silently
					// here.
					MessageDialog messageDialog = importDialogFragment.dialog;
					if (messageDialog != null) {
						messageDialog.setTitle(parse);
					}
				}
				break;
			default:
				OneShotEvent oneShotEvent = (OneShotEvent) message;
				int eventFlags = ImportDialogFragment.DEFAULT_FLAGS;
				// A null event throws at this field access, because no null check guards it.
				if (!oneShotEvent.handled) {
					oneShotEvent.consume();
					ConnectionProfile profile = (ConnectionProfile) ((ConfigViewModel) importDialogFragment.sharedModel.getValue()).configsLiveData.getValue();
					// Nothing happens unless there is a profile and it has a check URL.
					if (profile != null && (profileName = profile.urlCheckUser) != null) {
						// The account is the profile's remark when it is non-empty. Otherwise it
						// falls back to the username for ServerConfig or the UUID for V2rayConfig.
						// Example: a ServerConfig with remark "" and username "joe" yields "joe".
						// Any other profile type yields null, and nothing further happens.
						boolean isServer = profile instanceof ServerConfig;
						Lazy credentialsModel = importDialogFragment.parseModel;
						if (isServer) {
							String remark = ((ServerConfig) profile).remark;
							if (remark == null || remark.length() <= 0) {
								remark = null;
							}
							if (remark == null) {
								remark = (String) ((CredentialsViewModel) credentialsModel.getValue()).getUsernameData().getValue();
							}
							account = remark;
						} else {
							if (!(profile instanceof V2rayConfig)) {
								account = null;
							} else {
								String remark = ((V2rayConfig) profile).remark;
								if (remark == null || remark.length() <= 0) {
									remark = null;
								}
								if (remark == null) {
									remark = (String) ((CredentialsViewModel) credentialsModel.getValue()).getUuidData().getValue();
								}
								account = remark;
							}
						}
						if (account != null) {
							Dialog dialog = importDialogFragment.dialog;
							// The dialog is shown only if it exists, is not already showing, and
							// firstLaunch is true. The coroutine below starts either way.
							if ((dialog == null || dialog.isShowing()) ? false : true) {
								if (importDialogFragment.firstLaunch) {
									Dialog dialog2 = importDialogFragment.dialog;
									if (dialog2 != null) {
										dialog2.show();
									}
								}
							}
							// profileName holds the profile's urlCheckUser. Without loaded label
							// text, no coroutine starts.
							LabeledValueList labeledValueList2 = (LabeledValueList) ((TextViewModel) importDialogFragment.loginModel.getValue()).textLiveData.getValue();
							if (labeledValueList2 != null) {
								// Hands Intrinsics.E the value of e_2.o for the fragment, together
								// with a ShowResultCoroutine built from the labels, account and
								// check URL.
								Intrinsics.E(com.bumptech.glide.e_2.o(importDialogFragment), null, null, new ShowResultCoroutine(importDialogFragment, labeledValueList2, account, profileName, null), 3);
							}
						}
					}
				}
				break;
		}
		return unitValue;
	}
}
