package com.common.service;

import android.content.IntentFilter;
import android.os.Build;
import android.service.voice.VoiceInteractionService;

import androidx.core.content.ContextCompat;

import app.common.AppBroadcastReceiver;

import protect0.com.Protect;
import protect0.hidden.Hidden0;

public final class DtInteractionService extends VoiceInteractionService {
    public boolean isReady;
    public final AppBroadcastReceiver interactionHelper = new AppBroadcastReceiver(this);

    static {
        // The protector's registration; the lifecycle methods have Java bodies, so nothing is left
        // to bind. It stays a no-op call.
        Protect.registerNativesForClass(42, DtInteractionService.class);
        Hidden0.special_clinit_42_40(DtInteractionService.class);
    }

    /** Answers the screen's assistant-status requests ("DT_ACTION_SERVICE") while it runs. */
    @Override
    public final void onCreate() {
        super.onCreate();
        IntentFilter filter = new IntentFilter("DT_ACTION_SERVICE");
        if (Build.VERSION.SDK_INT >= 34) {
            // 4: receiver not exported
            ContextCompat.registerReceiver(this, interactionHelper, filter, 4);
        } else {
            registerReceiver(interactionHelper, filter);
        }
    }

    @Override
    public final void onDestroy() {
        isReady = false;
        unregisterReceiver(interactionHelper);
        super.onDestroy();
    }

    /** The system made this the active assistant: status requests are answered "1" from now on. */
    @Override
    public final void onReady() {
        super.onReady();
        isReady = true;
    }
}
