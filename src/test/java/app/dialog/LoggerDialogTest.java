/*
 * Opens the log dialog via the tunnel view model's logger event and checks its RecyclerView
 * against the entries logged when the home view model starts, with the last row expected to be the
 * local-IP line. A long press on that row must copy its text to the clipboard. The test then
 * fetches AppTextRepository and HomeViewModel from the global Koin container, saves a local-IP
 * text with two placeholders, and reloads the device info. LogBuffer's newest entry must still
 * carry the built-in prefix.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.config.TextEntry;
import app.config3.HomeViewModel;
import app.logs.LogBuffer;
import app.text.AppTextRepository;
import app.ui.OneShotEvent;

import com.quatanix.presenter.MainActivity;

import java.util.Collections;

import kotlin.jvm.JvmClassMappingKt;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

/** J12: the logger button's event opens the log dialog; its rows are the log; a long press copies one. */
@RunWith(RobolectricTestRunner.class)
public class LoggerDialogTest {

    @BeforeClass
    public static void services() throws Exception {
        Screen.startServices();
    }

    @AfterClass
    public static void stopServices() throws Exception {
        Screen.stopServices();
    }

    @Test
    public void loggerListsTheLogAndCopiesALine() {
        MainActivity activity = Screen.open();
        LoggerFragment logger = Screen.fragment(activity, LoggerFragment.class);
        assertFalse(logger.dialog.isShowing());

        activity.getTunnelViewModel().loggerEvent.setValue(new OneShotEvent(null));
        Screen.idle();

        assertTrue(logger.dialog.isShowing());
        RecyclerView list = logger.binding.loggerList;
        // The home view model logs the device, app version and local IP lines when it starts.
        assertTrue(list.getChildCount() >= 3);
        // The last laid-out child is the newest row shown. Each row is a ViewGroup whose first
        // child is the TextView holding the line.
        ViewGroup row = (ViewGroup) list.getChildAt(list.getChildCount() - 1);
        String line = ((TextView) row.getChildAt(0)).getText().toString();
        assertTrue(line, line.startsWith("IP Local: "));

        // performLongClick returns true only when a long-click listener consumed it, so this also
        // proves the row has one.
        assertTrue(row.performLongClick());
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(line, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // A local-IP text whose placeholders don't fit its one value gives the built-in line.
        Koin koin = GlobalContext.INSTANCE.get();
        // Koin's Java access takes a KClass, hence the JvmClassMappingKt conversion. The two nulls
        // mean no qualifier and no parameters.
        AppTextRepository texts = koin.get(JvmClassMappingKt.getKotlinClass(AppTextRepository.class), null, null);
        // Two %s placeholders against the single value. The assertion below expects the built-in
        // prefix rather than this saved text.
        texts.saveTexts(Collections.singletonList(new TextEntry("LBL_LOCAL_IP", "IP %s on %s")));
        HomeViewModel home = koin.get(JvmClassMappingKt.getKotlinClass(HomeViewModel.class), null, null);
        home.reloadDeviceInfo();
        // The buffer is read directly, since reloadDeviceInfo appends to it without the dialog
        // being reopened. key is the field holding the line text.
        String last = LogBuffer.entries().get(LogBuffer.entries().size() - 1).key;
        assertTrue(last, last.contains("IP Local: "));
    }
}
