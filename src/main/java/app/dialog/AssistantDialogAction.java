/*
 * Turns label text and one-shot events into actions on an AssistantFragment's dialog, choosing the
 * action by the code given at construction. The fragment registers four instances with codes 0 to
 * 3, one per LiveData it observes. Every branch reads the fragment's dialog field, so that field
 * must be set before any of these callbacks fire.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;

import ba.Intrinsics;

import app.compat.HtmlCompat;
import app.config2.LabeledValueList;
import app.handlers.CloseClickListener;
import app.text.HtmlTextParser;
import app.ui.OneShotEvent;
import hb.StringUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.grupofzmultmarcas.quatanix.R;

/**
 * Observer callback chosen by action code: 0 fills the dialog texts from labels, 1 shows the
 * dialog, 2 opens voice input settings, and any other code dismisses the dialog when given true.
 * It always returns Unit.INSTANCE.
 */
public final class AssistantDialogAction implements Function1 {

	/**
	 * Picks the branch in invoke; AssistantFragment passes 0 for its label text, 1 for the UUID
	 * event, 2 for the session event and 3 for the active flag.
	 */
	public final int action;

	/**
	 * Owner whose dialog and settings launcher every branch uses.
	 */
	public final AssistantFragment fragment;

	public AssistantDialogAction(AssistantFragment assistantFragment, int action) {
		this.action = action;
		this.fragment = assistantFragment;
	}

	@Override
	public final Object invoke(Object message) {
		Spanned fromHtml;
		Unit unitValue = Unit.INSTANCE;
		int action = this.action;
		AssistantFragment assistantFragment = this.fragment;
		switch (action) {
			case 0:
				// A null label list is allowed: the dialog then gets a null title, content and
				// button text, which clears them instead of leaving defaults in place.
				LabeledValueList labeledValueList = (LabeledValueList) message;
				String contentText = null;
				if (labeledValueList != null) {
					int tag = AssistantFragment.TAG;
					// The second argument is the fallback when the label key is absent.
					String title = labeledValueList.getOrDefault("LBL_ASSISTANT_TITLE", "ATIVAR ASSISTENTE").value;
					fromHtml = HtmlTextParser.parse("value", title, title, "fromHtml(...)");
				} else {
					fromHtml = null;
				}
				MessageDialog messageDialog = assistantFragment.dialog;
				if (messageDialog == null) {
					// If this call returns, the throw null below still raises a
					// NullPointerException, so the setter never runs on a missing dialog.
					Intrinsics.throwUninitializedPropertyAccessException("dialog");
					throw null;
				}
				messageDialog.setTitle(fromHtml);
				if (labeledValueList != null) {
					// Example: a label of "Set <b>{app_name}</b> as assistant" is parsed as HTML,
					// flattened to "Set {app_name} as assistant", and the placeholder is then
					// swapped for the app_name string resource.
					String text = labeledValueList.getOrDefault("LBL_ASSISTANT_TEXT", "Para continuar, você precisa configurar o aplicativo ({app_name}) como assistente.").value;
					Intrinsics.checkNotNullParameter("value", text);
					Spanned fromHtml2 = HtmlCompat.fromHtml(text);
					Intrinsics.checkNotNullExpressionValue("fromHtml(...)", fromHtml2);
					String plainText = fromHtml2.toString();
					if (plainText != null) {
						String string = assistantFragment.requireContext().getResources().getString(R.string.app_name);
						Intrinsics.checkNotNullExpressionValue("getString(...)", string);
						contentText = StringUtils.replace(plainText, "{app_name}", string, false);
					}
				}
				MessageDialog messageDialog2 = assistantFragment.dialog;
				if (messageDialog2 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("dialog");
					throw null;
				}
				messageDialog2.setContentText(contentText);
				Spanned spanned;
				if (labeledValueList != null) {
					String button = labeledValueList.getOrDefault("LBL_ASSISTANT_BUTTON", "ABRIR CONFIGURAÇÕES").value;
					spanned = HtmlTextParser.parse("value", button, button, "fromHtml(...)");
				} else {
					spanned = null;
				}
				MessageDialog messageDialog3 = assistantFragment.dialog;
				if (messageDialog3 != null) {
					messageDialog3.setSuccessText(spanned);
					MessageDialog messageDialog4 = assistantFragment.dialog;
					if (messageDialog4 != null) {
						// The button's listener is built from the fragment and code 2.
						messageDialog4.setSuccessListener(new CloseClickListener(assistantFragment, 2));
					} else {
						Intrinsics.throwUninitializedPropertyAccessException("dialog");
						throw null;
					}
				} else {
					Intrinsics.throwUninitializedPropertyAccessException("dialog");
					throw null;
				}
				break;
			case 1:
				OneShotEvent oneShotEvent = (OneShotEvent) message;
				int showTag = AssistantFragment.TAG;
				// A null event counts as not yet handled. Consuming it before showing keeps a
				// LiveData redelivery of the same event, such as to an observer added after a view
				// is recreated, from showing the dialog again.
				if (oneShotEvent == null || !oneShotEvent.handled) {
					if (oneShotEvent != null) {
						oneShotEvent.consume();
					}
					Dialog dialog = assistantFragment.dialog;
					if (dialog == null) {
						Intrinsics.throwUninitializedPropertyAccessException("dialog");
						throw null;
					}
					dialog.show();
					break;
				}
				break;
			case 2:
				OneShotEvent oneShotEvent2 = (OneShotEvent) message;
				int settingsTag = AssistantFragment.TAG;
				if (oneShotEvent2 == null || !oneShotEvent2.handled) {
					if (oneShotEvent2 != null) {
						oneShotEvent2.consume();
					}
					// Launched through settingsLauncher rather than startActivity, so the
					// fragment's result callback runs when the user returns from the voice input
					// settings.
					Intent intent = new Intent("android.settings.VOICE_INPUT_SETTINGS");
					assistantFragment.settingsLauncher.launch(intent);
					break;
				}
				break;
			default:
				Boolean bool = (Boolean) message;
				int dismissTag = AssistantFragment.TAG;
				// Unboxing a null Boolean here throws a NullPointerException. False leaves the
				// dialog as it is.
				if (bool) {
					Dialog dialog2 = assistantFragment.dialog;
					if (dialog2 == null) {
						Intrinsics.throwUninitializedPropertyAccessException("dialog");
						throw null;
					}
					dialog2.dismiss();
					break;
				}
				break;
		}
		return unitValue;
	}
}
