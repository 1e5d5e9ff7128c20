package com.common.service;

import android.os.Bundle;
import android.service.voice.VoiceInteractionSession;
import android.service.voice.VoiceInteractionSessionService;

import protect0.com.Protect;
import protect0.hidden.Hidden0;

public final class DtInteractionSessionService extends VoiceInteractionSessionService {
    static {
        // Binds the native onNewSession when the class loads. Without it, every session request
        // throws UnsatisfiedLinkError.
        Protect.registerNativesForClass(43, DtInteractionSessionService.class);
        Hidden0.special_clinit_43_20(DtInteractionSessionService.class);
    }

    @Override
    public final native VoiceInteractionSession onNewSession(Bundle args);
}
