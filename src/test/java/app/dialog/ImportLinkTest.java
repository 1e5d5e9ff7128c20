package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;

import com.quatanix.presenter.MainActivity;

import java.nio.charset.StandardCharsets;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * J9: a vpn:// link in the clipboard is offered for import; confirming parses the profile, hands it
 * to the config store as the current config (whose cipher name is hidden, so the store keeps
 * nothing: the run stops there), reports the update and empties the clipboard. A bad link in the
 * launch intent is refused with its error and the dialog stays.
 */
@RunWith(RobolectricTestRunner.class)
public class ImportLinkTest {
    private static final String PROFILE = "{\"id\": 41, \"user_id\": \"tenant-1\", \"category_id\": 1,"
            + " \"category\": {\"id\": 1, \"name\": \"Main\", \"color\": \"#00AA00\", \"sorter\": 1},"
            + " \"name\": \"Imported SSH\", \"description\": \"from a link\", \"cdns\": [], \"status\": \"ACTIVE\","
            + " \"sorter\": 2, \"auth\": {\"username\": \"\", \"password\": \"\", \"v2ray_uuid\": \"\"},"
            + " \"mode\": \"SSH_DIRECT\", \"icon\": \"\", \"url_check_user\": \"\","
            + " \"payload\": \"GET / HTTP/1.1[crlf]Host: localhost[crlf][crlf]\","
            + " \"server\": {\"host\": \"localhost\", \"port\": 22}, \"dns_server\": {\"dns1\": \"\", \"dns2\": \"\"},"
            + " \"udp_ports\": []}";

    @BeforeClass
    public static void services() throws Exception {
        Screen.startServices();
    }

    @AfterClass
    public static void stopServices() throws Exception {
        Screen.stopServices();
    }

    @Test
    public void linkFromTheClipboardIsImportedAndABadOneRefused() {
        Context context = RuntimeEnvironment.getApplication();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        String link = "vpn://" + Base64.encodeToString(PROFILE.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        clipboard.setPrimaryClip(ClipData.newPlainText("", link));

        MainActivity activity = Screen.open();
        PasteImportFragment paste = Screen.fragment(activity, PasteImportFragment.class);
        assertTrue(paste.getProgressDialog().isShowing());
        ShadowToast.reset();
        paste.getBinding().btnSuccess.performClick();
        Screen.idle();
        assertEquals("Configs updated", Screen.toastText());
        assertTrue(!paste.getProgressDialog().isShowing());
        assertEquals("", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // A bad link in the launch intent: the error toast, the dialog left open.
        ActivityController<MainActivity> bad = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.org/config/not-a-profile!")));
        MainActivity second = bad.setup().get();
        Screen.idle();
        PasteImportFragment refused = Screen.fragment(second, PasteImportFragment.class);
        assertTrue(refused.getProgressDialog().isShowing());
        ShadowToast.reset();
        refused.getBinding().btnSuccess.performClick();
        Screen.idle();
        assertTrue(refused.getProgressDialog().isShowing());
        assertEquals("Não foi possível importar a configuração", Screen.toastText());
        assertTrue(second.getIntent().getData() != null);

        // A launch link whose path is too short to hold a profile offers nothing.
        MainActivity third = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.org/a"))).setup().get();
        Screen.idle();
        assertTrue(!Screen.fragment(third, PasteImportFragment.class).getProgressDialog().isShowing());
    }
}
