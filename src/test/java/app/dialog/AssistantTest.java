package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.service.voice.VoiceInteractionSession;

import app.ui.OneShotEvent;

import com.common.service.DtInteractionService;
import com.common.service.DtInteractionSessionService;
import com.quatanix.presenter.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVoiceInteractionSession;

/**
 * J17: while the app is not the assistant, the airplane-mode refresh asks for it (the dialog opens
 * the voice-input settings); once DtInteractionService is ready it answers the status request and
 * the dialog closes; its session switches airplane mode through the voice-control action.
 */
@RunWith(RobolectricTestRunner.class)
public class AssistantTest {

    @BeforeClass
    public static void services() throws Exception {
        Screen.startServices();
    }

    @AfterClass
    public static void stopServices() throws Exception {
        Screen.stopServices();
    }

    @Test
    public void assistantIsAskedForThenTogglesAirplaneMode() {
        DtInteractionService service = Robolectric.buildService(DtInteractionService.class).create().get();
        MainActivity activity = Screen.open();
        AssistantFragment assistant = Screen.fragment(activity, AssistantFragment.class);
        assertEquals(Boolean.FALSE, activity.getTunnelViewModel().isActive.getValue());

        activity.getTunnelViewModel().refreshEvent.setValue(new OneShotEvent(Boolean.TRUE));
        Screen.idle();
        assertTrue(assistant.dialog.isShowing());
        assistant.binding.btnSuccess.performClick();
        Screen.idle();
        Intent settings = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("android.settings.VOICE_INPUT_SETTINGS", settings.getAction());

        // The user picks this app; back on the screen the status is asked again and the dialog closes.
        service.onReady();
        shadowOf(activity).receiveResult(settings, Activity.RESULT_OK, null);
        Screen.idle();
        assertEquals(Boolean.TRUE, activity.getTunnelViewModel().isActive.getValue());
        assertFalse(assistant.dialog.isShowing());

        DtInteractionSessionService sessions = Robolectric.buildService(DtInteractionSessionService.class).create().get();
        VoiceInteractionSession session = sessions.onNewSession(null);
        ShadowVoiceInteractionSession shadow = shadowOf(session);
        shadow.create();
        Bundle args = new Bundle();
        args.putBoolean("AIRPLANE_MODE", true);
        session.onShow(args, 0);
        Intent airplane = shadow.getLastVoiceActivityIntent();
        assertEquals(Settings.ACTION_VOICE_CONTROL_AIRPLANE_MODE, airplane.getAction());
        assertTrue(airplane.getBooleanExtra(Settings.EXTRA_AIRPLANE_MODE_ENABLED, false));
        service.onDestroy();
    }
}
