/*
 * Applies label text and one-shot events to a VpnFragment's dialog, choosing the branch by the
 * code given at construction. Code 0 fills the title, content and button text, code 1 shows the
 * dialog, and any other code opens the system VPN settings. Every branch needs the fragment's
 * dialog to be set first, except the settings branch, which uses only the fragment.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.text.Spanned;

import ba.Intrinsics;
import app.config2.LabeledValueList;
import app.handlers.CloseClickListener;
import app.text.HtmlTextParser;
import app.ui.OneShotEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VpnPermissionAction implements Function1 {

	/**
	 * VpnFragment passes 0 for label text, 1 for the password event and 2 for the username event.
	 */
	public final int action;

	public final VpnFragment fragment;

	public VpnPermissionAction(VpnFragment vpnFragment, int action) {
		this.action = action;
		this.fragment = vpnFragment;
	}

	@Override
	public final Object invoke(Object message) {
		Spanned fromHtml;
		Unit unitValue = Unit.INSTANCE;
		int action = this.action;
		VpnFragment vpnFragment = this.fragment;
		switch (action) {
			case 0:
				// With a null label list, title, content and button text are all set to null.
				LabeledValueList labeledValueList = (LabeledValueList) message;
				Spanned contentText = null;
				if (labeledValueList != null) {
					int tag = VpnFragment.TAG;
					String title = labeledValueList.getOrDefault("LBL_VPN_PERMISSION_DENIED", "ERRO AO ESTABELECER CONEXÃO VPN").value;
					fromHtml = HtmlTextParser.parse("value", title, title, "fromHtml(...)");
				} else {
					fromHtml = null;
				}
				MessageDialog messageDialog = vpnFragment.dialog;
				if (messageDialog == null) {
					Intrinsics.throwUninitializedPropertyAccessException("dialog");
					throw null;
				}
				messageDialog.setTitle(fromHtml);
				if (labeledValueList != null) {
					String text = labeledValueList.getOrDefault("LBL_VPN_PERMISSION_DENIED_TEXT", "Desculpe, não foi possível estabelecer a conexão VPN. Isso pode ter ocorrido porque você optou por não adicionar um perfil de VPN, negou o acesso ao serviço VPN ou tem um aplicativo que está usando o VPN sempre ativo. Verifique suas configurações de VPN e verifique se não há outros aplicativos que estejam usando o VPN para garantir que a conexão VPN possa ser estabelecida corretamente.").value;
					// The content stays as parsed HTML spans, unlike the assistant dialog, which
					// flattens its text to plain text to replace a placeholder.
					contentText = HtmlTextParser.parse("value", text, text, "fromHtml(...)");
				}
				MessageDialog messageDialog2 = vpnFragment.dialog;
				if (messageDialog2 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("dialog");
					throw null;
				}
				messageDialog2.setContentText(contentText);
				Spanned spanned;
				if (labeledValueList != null) {
					String button = labeledValueList.getOrDefault("LBL_VPN_PERMISSION_DENIED_BTN", "ABRIR CONFIGURAÇÕES DE VPN").value;
					spanned = HtmlTextParser.parse("value", button, button, "fromHtml(...)");
				} else {
					spanned = null;
				}
				MessageDialog messageDialog3 = vpnFragment.dialog;
				if (messageDialog3 != null) {
					messageDialog3.setSuccessText(spanned);
					MessageDialog messageDialog4 = vpnFragment.dialog;
					if (messageDialog4 != null) {
						// The button's listener is built from the fragment and code 3.
						messageDialog4.setSuccessListener(new CloseClickListener(vpnFragment, 3));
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
				int showTag = VpnFragment.TAG;
				// A null event is treated as unhandled. Consuming it first stops a redelivered
				// event from showing the dialog twice.
				if (oneShotEvent == null || !oneShotEvent.handled) {
					if (oneShotEvent != null) {
						oneShotEvent.consume();
					}
					Dialog dialog = vpnFragment.dialog;
					if (dialog == null) {
						Intrinsics.throwUninitializedPropertyAccessException("dialog");
						throw null;
					}
					dialog.show();
					break;
				}
				break;
			default:
				OneShotEvent oneShotEvent2 = (OneShotEvent) message;
				int settingsTag = VpnFragment.TAG;
				if (oneShotEvent2 == null || !oneShotEvent2.handled) {
					if (oneShotEvent2 != null) {
						oneShotEvent2.consume();
					}
					// The dedicated VPN settings screen is requested only from API 24 up. Older
					// versions fall back to the general settings screen.
					vpnFragment.launchSettings(Build.VERSION.SDK_INT >= 24 ? new Intent("android.settings.VPN_SETTINGS") : new Intent("android.settings.SETTINGS"));
					break;
				}
				break;
		}
		return unitValue;
	}
}
