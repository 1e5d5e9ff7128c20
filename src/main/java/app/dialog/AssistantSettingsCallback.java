package app.dialog;

import android.content.Context;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.vpn.VpnState;

/**
 * Back from the voice-input settings (kind 3, AssistantFragment's launcher): the assistant's state
 * is asked again, so the dialog closes once this app is the assistant.
 */
public final class AssistantSettingsCallback implements ActivityResultCallback<ActivityResult> {
    public final AssistantFragment fragment;

    public AssistantSettingsCallback(int kind, AssistantFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        Context context = fragment.getContext();
        if (context != null) {
            VpnState.ASSISTANT_STATUS.run(context);
        }
    }
}
