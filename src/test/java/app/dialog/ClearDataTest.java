/*
 * Checks both answers of the clear-data dialog against the default MMKV store. A marker value is
 * written first, and the dialog is opened through the main view model's one-shot event. Each
 * button is then judged by whether the marker survives and whether a restart activity is started.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.ui.OneShotEvent;

import com.quatanix.presenter.MainActivity;
import com.tencent.mmkv.MMKV;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J16: the clear-data dialog: NO keeps the store; YES empties it and starts MainActivity afresh. */
@RunWith(RobolectricTestRunner.class)
public class ClearDataTest {

    @BeforeClass
    public static void services() throws Exception {
        Screen.startServices();
    }

    @AfterClass
    public static void stopServices() throws Exception {
        Screen.stopServices();
    }

    @Test
    public void yesClearsTheStoreAndRestartsNoKeepsIt() {
        MainActivity activity = Screen.open();
        ClearDataFragment clear = Screen.fragment(activity, ClearDataFragment.class);
        MMKV store = MMKV.defaultMMKV();
        store.putString("current_config", "kept");

        activity.getMainViewModel().clearDataDialogEvent.setValue(new OneShotEvent(null));
        Screen.idle();
        assertTrue(clear.dialog.isShowing());
        assertEquals("LIMPAR DADOS DO APP", clear.binding.title.getText().toString());
        clear.binding.btnCancel.performClick();
        Screen.idle();
        assertFalse(clear.dialog.isShowing());
        assertEquals("kept", store.getString("current_config", null));
        // Takes any started activity off the queue, so the next getNextStartedActivity returns
        // only what the YES path starts.
        shadowOf(activity).getNextStartedActivity();

        // NO closed the dialog, so a fresh event is needed to show it again.
        activity.getMainViewModel().clearDataDialogEvent.setValue(new OneShotEvent(null));
        Screen.idle();
        clear.binding.btnSuccess.performClick();
        Screen.idle();
        assertNull(store.getString("current_config", null));
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        // The flags must be exactly NEW_TASK plus CLEAR_TASK with nothing else, so the restarted
        // MainActivity replaces the old task instead of stacking on it.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.getFlags());
    }
}
