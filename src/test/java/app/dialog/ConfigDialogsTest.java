package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.ui.OneShotEvent;

import com.quatanix.presenter.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The config dialogs: a new config version on the server opens the update dialog with its notes,
 * whose confirm fetches the configs and closes it; the choose-config event opens the config list,
 * which closes once a config is chosen.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfigDialogsTest {

    @BeforeClass
    public static void services() throws Exception {
        Screen.startServices();
    }

    @AfterClass
    public static void stopServices() throws Exception {
        Screen.stopServices();
    }

    @Test
    public void updateAndChooseConfigDialogsOpenAndClose() throws Exception {
        MainActivity activity = Screen.open();
        UserInfoFragment update = Screen.fragment(activity, UserInfoFragment.class);
        MessageDialog updateDialog = (MessageDialog) update.lazyDialog.getValue();
        host.Host.await(updateDialog::isShowing);
        assertEquals("New servers", updateDialog.binding.contentText.getText().toString());
        updateDialog.binding.btnSuccess.performClick();
        Screen.idle();
        assertFalse(updateDialog.isShowing());

        ConfigFragment choose = Screen.fragment(activity, ConfigFragment.class);
        activity.getVpnViewModel().chooseConfigEvent.setValue(new OneShotEvent(null));
        Screen.idle();
        assertTrue(choose.dialog.isShowing());
        activity.getVpnViewModel().actionResultLiveData.setValue(new OneShotEvent(null));
        Screen.idle();
        assertFalse(choose.dialog.isShowing());
    }
}
