/*
 * Builds HomeViewModel twice over the same MMKV store and counts the register calls the server
 * received for device-1 and tenant-1. The first model is waited on until HAS_SAVED_DEVICE is true,
 * and the second then starts with that flag set, so the count must stay at one.
 */
package app.config3;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.provider.Settings;

import app.config4.AppConfigLoader;
import app.config5.ConfigStore;
import app.device.DeviceGrpcClient;
import app.limiter.ScopedKoinHolder;
import app.module.ServiceChannel;
import app.text.AppTextRepository;
import app.user.UserRepository;

import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import server.ConfigServer;
import server.ServerData;
import settings.ServiceSettings;

/** J22: the first run registers the device once (HAS_SAVED_DEVICE). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceRegistrationTest {
    private ConfigServer server;

    @Before
    public void start() throws Exception {
        server = new ConfigServer(new ServerData());
        // The server address and tenant are set before home builds any ServiceSettings, which
        // reads them when constructed.
        host.Host.useConfigServer(server.host(), server.port(), "tenant-1");
    }

    @After
    public void stop() throws Exception {
        server.close();
    }

    private HomeViewModel home(Application app, MMKV mmkv) {
        return new HomeViewModel(app, mmkv, new AppTextRepository(mmkv), new AppConfigLoader(app, mmkv),
                new ConfigStore(mmkv), new UserRepository(app),
                new DeviceGrpcClient(new ServiceChannel(new ServiceSettings())), new ScopedKoinHolder(app));
    }

    @Test
    public void deviceIsRegisteredOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The ANDROID_ID set here is the device id the filter below expects to see in the register
        // call.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        MMKV.initialize(app);
        MMKV mmkv = MMKV.mmkvWithID("registration");
        home(app, mmkv);
        // Waits until the flag is true, so the first registration has finished before the second
        // model is built.
        host.Host.await(() -> mmkv.getBoolean("HAS_SAVED_DEVICE", false));
        home(app, mmkv);
        shadowOf(Looper.getMainLooper()).idle();
        // The idle and the sleep give the second model time to send a register call, so any second
        // call would arrive before the count is taken.
        Thread.sleep(200);
        // Matching by prefix ignores whatever the request carries after the tenant.
        assertEquals(1, server.received().stream().filter(r -> r.startsWith("DeviceService/register device-1 tenant-1 ")).count());
    }
}
