/*
 * Opens the menu dialog through the tunnel view model's menuEvent and clicks its buttons in turn,
 * checking what each starts. The hotspot button starts HotSpotService with the
 * HOTSPOT_START_SERVICE action and port 5578, and four others launch settings screens. Started
 * activities come off a queue, so each check reads the next one right after its click.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import app.ui.OneShotEvent;

import com.mirarex.service.HotSpotService;
import com.quatanix.presenter.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J13: the menu button's event opens the menu; the hotspot entry starts the proxy service on port
 * 5578, the settings entries open APN, roaming, battery-optimisation and radio settings, and the
 * refresh entry asks for the assistant while the app is not it.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuDialogTest {

    @BeforeClass
    public static void services() throws Exception {
        Screen.startServices();
    }

    @AfterClass
    public static void stopServices() throws Exception {
        Screen.stopServices();
    }

    @Test
    public void menuEntriesOpenTheirServiceAndSettings() {
        MainActivity activity = Screen.open();
        MenuFragment menu = Screen.fragment(activity, MenuFragment.class);
        activity.getTunnelViewModel().menuEvent.setValue(new OneShotEvent(null));
        Screen.idle();
        assertTrue(menu.dialog.isShowing());

        Application application = RuntimeEnvironment.getApplication();
        menu.binding.hotspotButton.performClick();
        Intent hotspot = Screen.startedService(HotSpotService.class);
        assertEquals("HOTSPOT_START_SERVICE", hotspot.getAction());
        // getIntExtra falls back to 0 here, so a missing port extra fails rather than passes.
        assertEquals(5578, hotspot.getIntExtra("PROXY_SERVER_PORT_KEY", 0));

        // The binding names do not match their targets: configTextButton opens APN settings,
        // userIdButton roaming, and configVersionButton the battery-optimisation request, so the
        // test pins each pairing.
        menu.binding.configTextButton.performClick();
        Screen.idle();
        assertEquals("android.settings.APN_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());
        menu.binding.userIdButton.performClick();
        Screen.idle();
        assertEquals("android.settings.DATA_ROAMING_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());
        menu.binding.configVersionButton.performClick();
        Screen.idle();
        Intent battery = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS", battery.getAction());
        // The battery request carries a package: URI naming this app, which is how that settings
        // action identifies the package to exempt.
        assertEquals("package:" + activity.getPackageName(), battery.getDataString());
        menu.binding.localConfigButton.performClick();
        Screen.idle();
        // Only the end of the class name is checked, so any package holding RadioInfo passes.
        assertTrue(shadowOf(application).getNextStartedActivity().getComponent().getClassName().endsWith("RadioInfo"));

        // Not yet the assistant: the refresh asks to be made the assistant first.
        AssistantFragment assistant = Screen.fragment(activity, AssistantFragment.class);
        menu.binding.refreshButton.performClick();
        Screen.idle();
        assertTrue(assistant.dialog.isShowing());
    }
}
