package com.common.service;

import android.service.voice.VoiceInteractionService;

import app.common.AppBroadcastReceiver;

import protect0.com.Protect;
import protect0.hidden.Hidden0;

public final class DtInteractionService extends VoiceInteractionService {
    public boolean isReady;
    public final AppBroadcastReceiver interactionHelper = new AppBroadcastReceiver(this);

    static {
        // Binds the native lifecycle methods when the class loads. Without it, the first framework
        // callback throws UnsatisfiedLinkError.
        Protect.registerNativesForClass(42, DtInteractionService.class);
        Hidden0.special_clinit_42_40(DtInteractionService.class);
    }

    @Override
    public final native void onCreate();

    @Override
    public final native void onDestroy();

    @Override
    public final native void onReady();
}
