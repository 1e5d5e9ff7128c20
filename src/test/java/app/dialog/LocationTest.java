/*
 * Exercises the location dialog through the app-config flag APP_CONFIG_LOCATION_PERMISSION, which
 * askForLocation republishes on each call. State lives in the fragment's MMKV store.
 * PERMISSION_LOCATION_DENIED keeps a NO answer, and LAST_SENT_LOCATION_TO_SERVER holds the last
 * send time, which the test zeroes to open the 30-minute gate. After granting fine location and
 * seeding a GPS fix, exactly one updateLocation request must reach the test services, ending with
 * the device id and coordinates.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.quatanix.presenter.MainActivity;
import com.tencent.mmkv.MMKV;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J18: with APP_CONFIG_LOCATION_PERMISSION the location dialog asks for the permission; NO is
 * remembered; once granted the location goes to the device service, at most every 30 minutes.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationTest {

    @BeforeClass
    public static void services() throws Exception {
        Screen.startServices();
    }

    @AfterClass
    public static void stopServices() throws Exception {
        Screen.stopServices();
    }

    private static void askForLocation(MainActivity activity) {
        // Publishing a new config value is what makes the fragment re-evaluate. The idle runs the
        // queued main-thread work before the caller asserts.
        activity.getMainViewModel().appConfigLiveData.setValue(Screen.appConfig(activity, "APP_CONFIG_LOCATION_PERMISSION", Boolean.TRUE));
        Screen.idle();
    }

    @Test
    public void permissionAskedDenialKeptLocationSentEveryThirtyMinutes() throws Exception {
        // ANDROID_ID is set before the activity opens so the sent location can end with this id.
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "device-1");
        MainActivity activity = Screen.open();
        LocationFragment location = Screen.fragment(activity, LocationFragment.class);
        MMKV store = location.getKv();

        askForLocation(activity);
        assertTrue(location.dialog.isShowing());
        assertEquals("Permissão de Localização", location.binding.title.getText().toString());
        location.binding.btnCancel.performClick();
        assertFalse(location.dialog.isShowing());
        // NO is persisted, so the next config push must not reopen the dialog, even with the send
        // time zeroed.
        assertTrue(store.getBoolean("PERMISSION_LOCATION_DENIED", false));
        store.putLong("LAST_SENT_LOCATION_TO_SERVER", 0L);
        askForLocation(activity);
        assertFalse(location.dialog.isShowing());

        // Granted, with a fix: the location is sent with the device's token.
        store.putBoolean("PERMISSION_LOCATION_DENIED", false);
        // With the denial cleared and the last-send time at zero, the previous send counts as far
        // enough back for the next one to go out.
        store.putLong("LAST_SENT_LOCATION_TO_SERVER", 0L);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_FINE_LOCATION");
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(-23.5);
        fix.setLongitude(-46.6);
        fix.setElapsedRealtimeNanos(1L);
        LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // A last known GPS fix is seeded so the location read returns these coordinates.
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        int before = Screen.received("updateLocation").size();
        askForLocation(activity);
        host.Host.await(() -> Screen.received("updateLocation").size() > before);
        List<String> sent = Screen.received("updateLocation");
        assertEquals(before + 1, sent.size());
        // The request ends with the device id, latitude and longitude separated by spaces; -23.5
        // and -46.6 print back unchanged.
        assertTrue(sent.get(sent.size() - 1), sent.get(sent.size() - 1).endsWith("device-1 -23.5 -46.6"));

        // Within 30 minutes of the last send nothing more goes out.
        askForLocation(activity);
        // The sleep and idle give any background send time to happen, so an unchanged count shows
        // the 30-minute gate held rather than a send still pending.
        Thread.sleep(500);
        Screen.idle();
        assertEquals(before + 1, Screen.received("updateLocation").size());
    }
}
