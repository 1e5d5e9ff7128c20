package com.common.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.service.voice.VoiceInteractionSession;
import android.service.voice.VoiceInteractionSessionService;

import protect0.com.Protect;
import protect0.hidden.Hidden0;

public final class DtInteractionSessionService extends VoiceInteractionSessionService {
    static {
        // The protector's registration; onNewSession has a Java body, so nothing is left to bind.
        // It stays a no-op call.
        Protect.registerNativesForClass(43, DtInteractionSessionService.class);
        Hidden0.special_clinit_43_20(DtInteractionSessionService.class);
    }

    @Override
    public final VoiceInteractionSession onNewSession(Bundle args) {
        return new AirplaneModeSession(this);
    }

    /**
     * The session MainActivity.showAssist opens with {"AIRPLANE_MODE": on}: it asks the system's
     * voice-control action to switch airplane mode on or off (only an active assistant's session
     * may start it), then closes.
     */
    public static final class AirplaneModeSession extends VoiceInteractionSession {
        public AirplaneModeSession(Context context) {
            super(context);
        }

        @Override
        public void onShow(Bundle args, int showFlags) {
            super.onShow(args, showFlags);
            if (args != null && args.containsKey("AIRPLANE_MODE")) {
                Intent intent = new Intent(Settings.ACTION_VOICE_CONTROL_AIRPLANE_MODE)
                        .addCategory(Intent.CATEGORY_VOICE)
                        .putExtra(Settings.EXTRA_AIRPLANE_MODE_ENABLED, args.getBoolean("AIRPLANE_MODE"));
                startVoiceActivity(intent);
            }
            finish();
        }
    }
}
