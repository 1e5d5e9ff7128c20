/*
 * Handles the three streams that ClearDataFragment observes, and kind picks the behaviour. Kind 0
 * clears the MMKV store and relaunches MainActivity. Kind 1 fills the dialog's title, message and
 * button labels. Any other kind shows the dialog. Each branch works on the fragment's shared
 * dialog field and skips dialog work while that field is null. The two event branches check
 * OneShotEvent.handled, so an event that is already handled does not repeat the clear or the show.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;

import app.compat.HtmlCompat;
import app.config2.LabeledValueList;
import app.text.HtmlTextParser;
import app.ui.OneShotEvent;
import app.util.Intrinsics;

import com.quatanix.presenter.MainActivity;
import com.tencent.mmkv.MMKV;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClearDataObserver implements Function1 {
    /**
     * Kind 0 is clear and restart, kind 1 is labels, and any other value falls to the show-dialog
     * branch.
     */
    public final int kind;
    public final ClearDataFragment fragment;

    public ClearDataObserver(ClearDataFragment clearDataFragment, int i) {
        this.kind = i;
        this.fragment = clearDataFragment;
    }

    @Override
    public final Object invoke(Object msg) {
        Unit unitValue = Unit.INSTANCE;
        int i = 0;
        ClearDataFragment clearDataFragment = this.fragment;
        // Every branch returns Unit.INSTANCE, so callers get no result from the message.
        switch (this.kind) {
            case 0:
                OneShotEvent oneShotEvent = (OneShotEvent) msg;
                int i2 = ClearDataFragment.DEFAULT_FLAG;
                // A null event throws here, unlike the default branch, which accepts null.
                Intrinsics.checkNotNullParameter("event", oneShotEvent);
                clearDataFragment.getClass();
                // Only an event not yet handled clears the store and restarts the app, and it is
                // consumed before that work starts.
                if (!oneShotEvent.handled) {
                    oneShotEvent.consume();
                    ((MMKV) clearDataFragment.kvStore.getValue()).clearAll();
                    // MainActivity is started with a fixed flag set after the store is cleared, so
                    // it starts with empty storage.
                    Intent intent = new Intent(clearDataFragment.getContext(), MainActivity.class);
                    intent.setFlags(268468224);
                    clearDataFragment.startActivity(intent);
                }
                // The dialog is dismissed whether or not the event had already been handled.
                Dialog dialog = clearDataFragment.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                    break;
                }
                break;
            case 1:
                LabeledValueList labeledValueList = (LabeledValueList) msg;
                MessageDialog messageDialog = clearDataFragment.dialog;
                if (messageDialog != null) {
                    Spanned noText = null;
                    Spanned title;
                    // Each label is looked up by key with a fallback text and then parsed as HTML;
                    // a null list sets every text to null instead.
                    if (labeledValueList != null) {
                        String value = labeledValueList.getOrDefault("LBL_CLEAR_APP_TITLE", "LIMPAR DADOS DO APP").value;
                        title = HtmlTextParser.parse("value", value, value, "fromHtml(...)");
                    } else {
                        title = null;
                    }
                    messageDialog.setTitle(title);
                    Spanned content;
                    if (labeledValueList != null) {
                        String value = labeledValueList.getOrDefault("LBL_CLEAR_APP_MESSAGE", "TEM CERTEZA QUE DESEJA LIMPAR OS DADOS DO APP?").value;
                        content = HtmlTextParser.parse("value", value, value, "fromHtml(...)");
                    } else {
                        content = null;
                    }
                    messageDialog.setContentText(content);
                    Spanned yesText;
                    if (labeledValueList != null) {
                        String value = labeledValueList.getOrDefault("LBL_YES", "SIM").value;
                        yesText = HtmlTextParser.parse("value", value, value, "fromHtml(...)");
                    } else {
                        yesText = null;
                    }
                    messageDialog.setSuccessText(yesText);
                    if (labeledValueList != null) {
                        String value = labeledValueList.getOrDefault("LBL_NO", "NAO").value;
                        // The no label is not passed to a dialog setter; it is written straight
                        // onto the cancel button of the dialog binding.
                        noText = HtmlTextParser.parse("value", value, value, "fromHtml(...)");
                    }
                    messageDialog.binding.btnCancel.setText((Object) noText instanceof String ? HtmlCompat.fromHtml((String) (Object) noText) : noText);
                    break;
                }
                break;
            default:
                OneShotEvent oneShotEvent2 = (OneShotEvent) msg;
                int i3 = ClearDataFragment.DEFAULT_FLAG;
                // A null event still shows the dialog, and only a non-null event that is already
                // handled is skipped. Example: with null, z is false, i stays 0 and the dialog is
                // shown; with a handled event, i becomes 1 and nothing happens.
                boolean z = oneShotEvent2 != null;
                if (z && oneShotEvent2.handled) {
                    i = 1;
                }
                if (i == 0) {
                    if (z) {
                        oneShotEvent2.consume();
                    }
                    MessageDialog messageDialog2 = clearDataFragment.dialog;
                    if (messageDialog2 != null) {
                        messageDialog2.showTextOnly();
                    }
                    Dialog dialog2 = clearDataFragment.dialog;
                    if (dialog2 != null) {
                        dialog2.show();
                        break;
                    }
                }
                break;
        }
        return unitValue;
    }
}
