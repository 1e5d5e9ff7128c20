/*
 * Handles a click in one of several ways, chosen by the action code fixed at construction, and
 * casts owner and extra to whatever that branch expects. Action 0 shrinks the owner view and hands
 * off to an EndAction when the animation ends. Action 1 posts an empty event to the remote-config
 * LiveData. Action 2 imports a pasted link as a ServerProfile, and every other code refetches the
 * user. Action 1 and the default always dismiss the MessageDialog held in extra; action 2
 * dismisses it only after a successful import.
 */
package app.ui;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import app.config3.AppConfigViewModel;
import app.config3.ConfigViewModel;
import app.config3.SaveUserCoroutine;
import app.dialog.ClearDataFragment;
import app.dialog.MessageDialog;
import app.dialog.PasteImportFragment;
import app.dialog.UserInfoFragment;
import app.profile.ServerProfile;

import runtime.Intrinsics;

import shared.ActionHandler;
import shared.EndAction;

import androidx.lifecycle.ViewModelKt;

import text.StringUtils;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * The action code selects the branch in onClick. Owner and extra are not checked here, so a
     * mismatched type only fails, with a ClassCastException, when the view is clicked.
     */
    public ActionClickListener(Object obj, int action, Object extra) {
        this.action = action;
        this.owner = obj;
        this.extra = extra;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Dialog dialog;
        switch (action) {
            case 0:{
                View anchor = (View) owner;
                View.OnClickListener target = (View.OnClickListener) extra;
                // Scales X and Y to 0.9 over 100 ms. The EndAction built with code 5 receives the
                // anchor, the target listener and the clicked view, and runs once the animation
                // finishes.
                anchor.animate().scaleX(0.9f).scaleY(0.9f).setDuration(100).withEndAction(new EndAction(5, anchor, target, view));
            }
                break;
            case 1:
                ClearDataFragment fragment = (ClearDataFragment) owner;
                dialog = (MessageDialog) extra;
                int clearFlag = ClearDataFragment.DEFAULT_FLAG;
                AppConfigViewModel settings = (AppConfigViewModel) fragment.settingsViewModel.getValue();
                settings.getClass();
                // The event carries null content, so its consume() returns null whether or not it
                // was handled before.
                settings.remoteConfigLiveData.setValue(new OneShotEvent(null));
                dialog.dismiss();
                break;
            case 2:
                PasteImportFragment pasteImportFragment = (PasteImportFragment) owner;
                dialog = (MessageDialog) extra;
                int pasteFlags = PasteImportFragment.DEFAULT_FLAGS;
                String readVpnLink = pasteImportFragment.readVpnLink();
                ActionHandler handler = null;
                // When no link is read, configUrl and handler stay null, the import block is
                // skipped and the dialog stays open.
                String configUrl = readVpnLink != null ? StringUtils.replace(readVpnLink, "vpn://", "", false) : null;
                if (configUrl != null) {
                    handler = new ActionHandler(configUrl, 1);
                }
                boolean imported = false;
                if (handler != null) {
                    ConfigViewModel configViewModel = (ConfigViewModel) pasteImportFragment.sharedModel.getValue();
                    configViewModel.getClass();
                    // Only an exception from toProfile, the launch call or the event post reaches
                    // the catch. In that case imported stays false, so the dialog, clipboard and
                    // intent data are left untouched and only the error event is posted.
                    try {
                        ServerProfile serverProfile = handler.toProfile();
                        Intrinsics.launch(ViewModelKt.getViewModelScope(configViewModel), null, null, new SaveUserCoroutine(configViewModel, serverProfile, null), 3);
                        configViewModel.eventLiveData.setValue(new OneShotEvent("LBL_CONFIG_UPDATED"));
                        imported = true;
                    } catch (Exception e) {
                        e.printStackTrace();
                        configViewModel.errorLiveData.setValue(new OneShotEvent("Não foi possível importar a configuração"));
                    }
                    if (imported) {
                        dialog.dismiss();
                        ClipboardManager clipboardManager = pasteImportFragment.clipboardManager;
                        // clipboardManager must be assigned on the fragment before this click; if
                        // it is null, throwUninitialized is reached with its name.
                        if (clipboardManager == null) {
                            Intrinsics.throwUninitialized("clipboardManager");
                            throw null;
                        }
                        // After a successful import, the clipboard is overwritten with an empty
                        // plain-text clip and the activity intent's data is cleared.
                        clipboardManager.setPrimaryClip(ClipData.newPlainText("", ""));
                        pasteImportFragment.requireActivity().getIntent().setData(null);
                    }
                }
                break;
            // Reached for every action other than 0, 1 and 2.
            default:
                UserInfoFragment userInfoFragment = (UserInfoFragment) owner;
                dialog = (MessageDialog) extra;
                int userTag = UserInfoFragment.TAG;
                userInfoFragment.fetchUser();
                dialog.dismiss();
                break;
        }
    }

    public final int action;
    public final Object owner;
    public final Object extra;
}
