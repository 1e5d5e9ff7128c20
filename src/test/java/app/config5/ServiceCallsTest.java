package app.config5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.config4.AppConfigClient;
import app.config4.AppConfigFetchTask;
import app.module.FirstModuleProvider;
import app.module.ThirdModuleProvider;
import app.user.UserInfo;

import com.bumptech.glide.Retries;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.ConfigServer;
import server.ServerData;
import settings.ServiceSettings;

/** The program's own app config and config calls (J4's version checks) against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ServiceCallsTest {
    private ConfigServer server;

    @Before
    public void start() throws Exception {
        ServerData data = new ServerData();
        data.appConfigVersion = 2;
        data.configVersion = 5;
        data.configNotes = "New servers";
        server = new ConfigServer(data);
        host.Host.useConfigServer(server.host(), server.port(), "tenant-1");
    }

    @After
    public void stop() throws Exception {
        server.close();
    }

    @Test
    public void appConfigVersionAndListAreFetched() {
        AppConfigClient client = new AppConfigClient(new FirstModuleProvider(new ServiceSettings()));
        assertEquals(2, Retries.runRetryWithBackoff(new AppConfigFetchTask("tenant-1", client, 1)));
        String configs = (String) Retries.runRetryWithBackoff(new AppConfigFetchTask("tenant-1", client, 0));
        assertTrue(configs.length() > 0);
        assertEquals("[AppConfigService/getVersion tenant-1, AppConfigService/getConfigs tenant-1]",
                server.received().toString());
    }

    @Test
    public void configVersionAndListAreFetched() {
        ConfigLoader loader = new ConfigLoader(new ThirdModuleProvider(new ServiceSettings()));
        UserInfo version = (UserInfo) Retries.runRetryWithBackoff(new ConfigCall("tenant-1", loader, 0));
        assertEquals(5, version.versionCode);
        assertEquals("New servers", version.notes);
        assertTrue(((String) Retries.runRetryWithBackoff(new ConfigCall("tenant-1", loader, 1))).length() > 0);
        assertEquals("[ConfigService/getVersion tenant-1, ConfigService/getConfigs tenant-1]", server.received().toString());
    }
}
