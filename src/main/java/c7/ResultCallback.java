package c7;

import android.content.Context;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.dialog.AssistantFragment;

/**
 * Back from the voice-input settings (kind 3, AssistantFragment's launcher): the assistant's state
 * is asked again, so the dialog closes once this app is the assistant.
 */
public final class ResultCallback implements ActivityResultCallback<ActivityResult> {
    public final AssistantFragment fragment;

    public ResultCallback(int kind, AssistantFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        Context context = fragment.getContext();
        if (context != null) {
            t3.VpnState.INSTANCE.start(context);
        }
    }
}
