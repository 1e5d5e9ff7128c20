/*
 * Drives the home screen under Robolectric. It covers the start/stop button through VPN consent to
 * a running DtVpnService, the password eye toggles, and the airplane-mode and connectivity
 * receivers MainActivity registers. The class hooks start Screen's services once for all tests.
 * showHome opens MainActivity before each test, waits for the card to read Desconectado and for
 * APP_UPDATE_LAST_SEEN_ENABLED to be on, then takes the login form from the container. The VPN
 * test posts the config JSON itself, builds the service from the intent the activity started, and
 * hands it the stop intent that the second click produces.
 */
package com.quatanix.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.view.ViewGroup;

import app.config3.ConfigViewModel;
import app.dialog.Screen;
import app.scheduling.ModuleProvider;
import app.profile.ProfileParser;
import app.profile.ServerProfile;
import app.ui.OneShotEvent;
import app.ui.vpn.BaseBinding;
import app.ui.vpn.ConnectionCardBinding;

import com.grupofzmultmarcas.quatanix.R;
import com.velrifen.service.DtVpnService;

import host.Tun;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowVpnService;

import server.LocalSshServer;

/**
 * J6 eye toggles, J7 and J8 from the home screen as the user does them, J24 through the receivers
 * MainActivity registers. The config chosen in the app cannot be read back (ConfigStore's hidden
 * cipher name, GUIDE.md 5), so the start stops at buildConfigJson; from the config JSON on the
 * path runs as buildConfigJson would post it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {Tun.Builder.class, Tun.Service.class})
public class HomeVpnTest {
    // Set afresh by showHome before each test: activity is the opened screen, card is its
    // homeWebFragment cast to the card binding, and form is the binding found under the
    // dataBinding tag of the container's first child.
    private MainActivity activity;
    private BaseBinding form;
    private ConnectionCardBinding card;

    // Runs once before any test in the class, so the services are already up when each test's
    // screen is opened.
    @BeforeClass
    public static void startServer() throws Exception {
        Screen.startServices();
    }

    // Runs after the last test, so every test in the class shares the same services.
    @AfterClass
    public static void stopServer() throws Exception {
        Screen.stopServices();
    }

    @Before
    public void showHome() throws Exception {
        host.Host.internet();
        activity = Screen.open();
        card = (ConnectionCardBinding) activity.homeWebFragment;
        // Each app config applied puts a new login form in the container: the form is taken once
        // the first resume's refresh has applied the server's (APP_UPDATE_LAST_SEEN_ENABLED on).
        host.Host.idleUntil(() -> card.message.getText().toString().equals("Desconectado")
                && Boolean.TRUE.equals(activity.getMainViewModel().appConfigLiveData.getValue().find("APP_UPDATE_LAST_SEEN_ENABLED").value));
        // Runs whatever the last refresh posted, so the container holds the form from the config
        // applied last before the form is read.
        ShadowLooper.idleMainLooper();
        ViewGroup container = activity.findViewById(R.id.container);
        // The binding is read from the view's dataBinding tag rather than looked up by id. If the
        // container has no child, getChildAt returns null and this line throws
        // NullPointerException.
        form = (BaseBinding) container.getChildAt(0).getTag(R.id.dataBinding);
    }

    @Test
    public void startConsentConfigJsonConnectThenStop() throws Exception {
        // Port 0 lets the SSH server take a free port, which is read back through ssh.port() when
        // the profile is built. try-with-resources closes the server even when an assertion
        // throws.
        try (LocalSshServer ssh = new LocalSshServer(0, "user", "secret")) {
            ConfigViewModel configs = activity.getVpnViewModel();
            // A non-null prepare result makes the start click ask for consent by starting this
            // intent for a result. The next lines take that request and answer it with RESULT_OK.
            ShadowVpnService.setPrepareResult(new Intent("android.net.vpn.PREPARE"));
            form.startButton.performClick();
            ShadowLooper.idleMainLooper();
            ShadowActivity.IntentForResult consent = shadowOf(activity).getNextStartedActivityForResult();
            shadowOf(activity).receiveResult(consent.intent, Activity.RESULT_OK, null);
            ShadowLooper.idleMainLooper();
            // No config has been chosen yet, so accepting consent ends in the
            // LBL_CONFIG_NOT_SELECTED error event and does not start the service.
            assertEquals("LBL_CONFIG_NOT_SELECTED", ((OneShotEvent) configs.errorLiveData.getValue()).content);

            ServerProfile profile = ProfileParser.INSTANCE.create("{\"id\":7,\"user_id\":\"tenant-1\",\"category_id\":1,"
                    + "\"category\":{\"id\":1,\"name\":\"Main\",\"color\":\"#00AA00\",\"sorter\":1},\"name\":\"Local SSH\","
                    + "\"description\":\"SSH\",\"cdns\":[],\"status\":\"ACTIVE\",\"sorter\":1,"
                    + "\"auth\":{\"username\":\"user\",\"password\":\"secret\",\"v2ray_uuid\":\"\"},\"mode\":\"SSH_DIRECT\",\"icon\":\"\","
                    + "\"url_check_user\":\"\",\"payload\":\"\",\"server\":{\"host\":\"127.0.0.1\",\"port\":" + ssh.port() + "},"
                    + "\"dns_server\":{\"dns1\":\"8.8.8.8\",\"dns2\":\"8.8.4.4\"},\"udp_ports\":[7300]}");
            // The server model is set before the JSON event is posted. Once the looper idles, the
            // activity is expected to have started DtVpnService from that event.
            configs.config.setValue(ModuleProvider.toServerModel(profile));
            configs.configJsonLiveData.setValue(new OneShotEvent(profile.toJson()));
            ShadowLooper.idleMainLooper();
            Intent start = Screen.startedService(DtVpnService.class);
            assertNotNull(start);
            // Robolectric does not run a started service by itself. The service is built here from
            // the captured intent with start id 1, and the stop intent is later delivered with
            // start id 2.
            ServiceController<DtVpnService> vpn = Robolectric.buildService(DtVpnService.class, start).create().startCommand(0, 1);
            // The card and the button are updated separately: wait for both.
            host.Host.idleUntil(() -> card.message.getText().toString().equals("VPN conectada")
                    && form.startButton.getText().toString().equals("PARAR"));
            assertEquals("PARAR", form.startButton.getText().toString());

            form.startButton.performClick();
            ShadowLooper.idleMainLooper();
            Intent stop = Screen.startedService(DtVpnService.class);
            // With the VPN up, the second click does not stop the service directly. It starts the
            // same service again with the STOP_VPN_SERVICE action.
            assertEquals("STOP_VPN_SERVICE", stop.getAction());
            vpn.withIntent(stop).startCommand(0, 2);
            host.Host.idleUntil(() -> card.message.getText().toString().equals("Desconectado"));
            assertTrue(shadowOf(vpn.get()).isStoppedBySelf());
            // Destroyed only after the card reads Desconectado and the service has stopped itself,
            // so the whole lifecycle has been run.
            vpn.destroy();
        }
    }

    @Test
    public void eyeTogglesShowAndHideTheFields() {
        // Each click flips the field between two input types. The first click from the shown
        // starting state gives 145 and the slash-eye icon, and a second click returns the field to
        // 129.
        form.passwordToggle.performClick();
        assertEquals(145, form.passwordField.getInputType());
        assertEquals(R.drawable.ic_eye_slash, shadowOf(form.passwordToggle.getDrawable()).getCreatedFromResId());
        form.passwordToggle.performClick();
        assertEquals(129, form.passwordField.getInputType());
        // The confirm field has its own toggle, checked here from its own starting state.
        form.confirmToggle.performClick();
        assertEquals(145, form.confirmField.getInputType());
    }

    @Test
    public void airplaneModeSetsBusyAndConnectivityReloadsGroups() {
        // The receiver reads the key through Settings.System, which a device forwards to Global and
        // Robolectric does not: the host writes it there.
        Settings.System.putInt(activity.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 1);
        // setPackage limits the broadcast to this app, where MainActivity's receiver picks it up.
        activity.sendBroadcast(new Intent(Intent.ACTION_AIRPLANE_MODE_CHANGED).setPackage(activity.getPackageName()));
        ShadowLooper.idleMainLooper();
        // With the setting at 1, the airplane receiver is expected to mark the tunnel view model
        // busy.
        assertEquals(Boolean.TRUE, activity.getTunnelViewModel().isBusy.getValue());

        // configCount is set to -1 first, so a 0 afterwards shows that the connectivity receiver
        // reloaded the groups.
        activity.getVpnViewModel().configCount.setValue(-1);
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION).setPackage(activity.getPackageName()));
        ShadowLooper.idleMainLooper();
        assertEquals(Integer.valueOf(0), activity.getVpnViewModel().configCount.getValue());
    }

}
