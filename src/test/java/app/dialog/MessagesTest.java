/*
 * Covers how the main screen turns app-config fields, VPN results, stored push messages and toast
 * flags into dialogs and toasts. The helper shows publishes APP_MESSAGE with APP_MESSAGE_TYPE and
 * reports whether the message dialog now shows exactly that text. The type test calls it in
 * sequence on one activity, so each result depends on what earlier calls already showed. The
 * second test goes through VPN consent, the AUTH_ERROR state, the message store and the toast
 * flags in turn, dismissing each dialog before the next.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.VpnService;

import app.ui.OneShotEvent;
import app.vpn.VpnState;

import com.quatanix.presenter.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J15: app config messages by type, pending push messages, error dialogs and the toasts' flags. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    @BeforeClass
    public static void services() throws Exception {
        Screen.startServices();
    }

    @AfterClass
    public static void stopServices() throws Exception {
        Screen.stopServices();
    }

    /** Publishes a config carrying the message and tells whether the message dialog showed it. */
    private static boolean shows(MainActivity activity, MessageFragment fragment, String type, String text) {
        // Dismissing first means a true result requires this publication to reopen the dialog.
        fragment.dialog.dismiss();
        activity.getMainViewModel().appConfigLiveData.setValue(Screen.appConfig(activity, "APP_MESSAGE", text, "APP_MESSAGE_TYPE", type));
        Screen.idle();
        // Both conditions must hold, so a dialog still open with some other text returns false.
        return fragment.dialog.isShowing() && text.equals(fragment.binding.contentText.getText().toString());
    }

    @Test
    public void messageTypesFollowTheirRules() {
        MainActivity activity = Screen.open();
        MessageFragment fragment = Screen.fragment(activity, MessageFragment.class);
        // INFO: once per text.
        assertTrue(shows(activity, fragment, "INFO", "Maintenance tonight"));
        // The same INFO text a second time returns false, while a new text shows, so INFO is
        // tracked per text.
        assertFalse(shows(activity, fragment, "INFO", "Maintenance tonight"));
        assertTrue(shows(activity, fragment, "INFO", "Maintenance tomorrow"));
        // WELCOME: the first run only.
        assertTrue(shows(activity, fragment, "WELCOME", "Welcome"));
        // The second WELCOME fails even with new text, so this rule goes by type, not by text.
        assertFalse(shows(activity, fragment, "WELCOME", "Welcome again"));
        // ALERT: every time; NONE and unknown types never.
        assertTrue(shows(activity, fragment, "ALERT", "Update the app"));
        assertTrue(shows(activity, fragment, "ALERT", "Update the app"));
        assertFalse(shows(activity, fragment, "NONE", "Nothing"));
        assertFalse(shows(activity, fragment, "OTHER", "Nothing"));
    }

    @Test
    public void errorsAndPushMessagesShowTheirDialogsAndToasts() {
        MainActivity activity = Screen.open();

        // VPN consent refused: the denied dialog, whose button opens the VPN settings.
        VpnFragment vpn = Screen.fragment(activity, VpnFragment.class);
        // VpnService.prepare returns the consent intent while the app holds no VPN permission.
        // Launching it and answering with RESULT_CANCELED plays the refusal.
        Intent consent = VpnService.prepare(activity);
        activity.vpnPermissionLauncher.launch(consent);
        // The launched intent is taken off the queue and answered, so the launcher's callback
        // receives the cancel.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        Screen.idle();
        assertTrue(vpn.dialog.isShowing());
        assertEquals("ERRO AO ESTABELECER CONEXÃO VPN", vpn.binding.title.getText().toString());
        vpn.binding.btnSuccess.performClick();
        Screen.idle();
        assertEquals("android.settings.VPN_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());
        // Dismissed so each later dialog is checked on its own.
        vpn.dialog.dismiss();

        // Authentication failed (the tunnel's AUTH_ERROR broadcast): the auth-error dialog.
        LoadingDialogFragment loading = Screen.fragment(activity, LoadingDialogFragment.class);
        VpnState.AUTH_ERROR.send(activity, null);
        Screen.idle();
        assertTrue(loading.dialog.isShowing());
        // Compared with the string resource rather than a literal, so the check follows the
        // resource text.
        assertEquals(activity.getString(com.grupofzmultmarcas.quatanix.R.string.auth_error_title),
                loading.binding.title.getText().toString());
        loading.dialog.dismiss();

        // A pushed message waiting in the "message" store shows with the next message event, once.
        MessageFragment message = Screen.fragment(activity, MessageFragment.class);
        SharedPreferences store = activity.getSharedPreferences("message", 0);
        // apply() updates the in-memory preferences at once, so the fragment sees both keys on the
        // next event.
        store.edit().putString("EXTERNAL_TITLE_KEY", "News").putString("EXTERNAL_MESSAGE_KEY", "A new server").apply();
        activity.getTunnelViewModel().events.setValue(new OneShotEvent(null));
        Screen.idle();
        assertTrue(message.dialog.isShowing());
        assertEquals("News", message.binding.title.getText().toString());
        // The title key is removed once shown, which keeps a pushed message to a single showing.
        assertNull(store.getString("EXTERNAL_TITLE_KEY", null));
        message.dialog.dismiss();

        // Toasts follow APP_ERROR_TOAST_ENABLED and APP_SUCCESS_TOAST_ENABLED; a disabled one is
        // handed on as an event instead.
        ShadowToast.reset();
        // With both flags at their defaults, the error toast shows the resolved text of
        // LBL_CONFIG_UPDATED.
        activity.showErrorToast(new OneShotEvent("LBL_CONFIG_UPDATED"));
        assertEquals("Configs updated", Screen.toastText());
        activity.getMainViewModel().appConfigLiveData.setValue(Screen.appConfig(activity,
                "APP_ERROR_TOAST_ENABLED", Boolean.FALSE, "APP_SUCCESS_TOAST_ENABLED", Boolean.FALSE));
        Screen.idle();
        ShadowToast.reset();
        activity.showErrorToast(new OneShotEvent("LBL_CONFIG_UPDATED"));
        activity.showSuccessToast(new OneShotEvent("LBL_CONFIG_UPDATED"));
        // Once both flags are false, neither call may show a toast.
        assertEquals(0, ShadowToast.shownToastCount());
        // The disabled toast is passed on as a OneShotEvent on selectedServer. Its content is the
        // resolved text "Configs updated", not the key LBL_CONFIG_UPDATED that was handed in.
        assertEquals("Configs updated", ((OneShotEvent) activity.getTunnelViewModel().selectedServer.getValue()).content);
    }
}
