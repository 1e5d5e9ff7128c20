package app.config3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import app.config5.ConfigLoader;
import app.config5.ConfigModule;
import app.config5.ConfigStore;
import app.config5.ContextHolder;
import app.module.ThirdModuleProvider;
import app.ui.OneShotEvent;

import com.tencent.mmkv.MMKV;

import java.security.NoSuchAlgorithmException;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import server.ConfigServer;
import server.ServerData;
import session.AppSession;
import settings.ServiceSettings;

/**
 * J5 and the update dialog's apply: the configs are fetched and stored; reading them back stops at
 * ConfigStore's hidden key algorithm name (GUIDE.md 5).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConfigListTest {
    private static final String PROFILE = "{\"id\":7,\"user_id\":\"tenant-1\",\"category_id\":1,"
            + "\"category\":{\"id\":1,\"name\":\"Main\",\"color\":\"#00AA00\",\"sorter\":1},\"name\":\"Server A\","
            + "\"description\":\"SSH\",\"cdns\":[],\"status\":\"ACTIVE\",\"sorter\":1,"
            + "\"auth\":{\"username\":\"\",\"password\":\"\",\"v2ray_uuid\":\"\"},\"mode\":\"SSH_DIRECT\",\"icon\":\"\","
            + "\"url_check_user\":\"\",\"payload\":\"GET / HTTP/1.1[crlf][crlf]\","
            + "\"server\":{\"host\":\"localhost\",\"port\":22},\"dns_server\":{\"dns1\":\"\",\"dns2\":\"\"},\"udp_ports\":[]}";

    private ConfigServer server;
    private MMKV mmkv;
    private ConfigViewModel viewModel;

    @Before
    public void start() throws Exception {
        host.Host.prepare();
        ServerData data = new ServerData();
        data.configVersion = 5;
        data.configsJson = "[" + PROFILE + "]";
        server = new ConfigServer(data);
        host.Host.useConfigServer(server.host(), server.port(), "tenant-1");
        Context context = RuntimeEnvironment.getApplication();
        MMKV.initialize(context);
        mmkv = MMKV.mmkvWithID("configs");
        viewModel = new ConfigViewModel(new ConfigStore(mmkv), new ConfigLoader(new ThirdModuleProvider(new ServiceSettings())),
                new app.user.UserRepository(context), new ContextHolder(new ConfigModule(context)));
    }

    @After
    public void stop() throws Exception {
        server.close();
    }

    @Test
    public void configsAreFetchedAndStoredThenReadingStopsAtTheHiddenKeyName() throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new ConfigApplier(viewModel, AppSession.userId, null));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(server.received().contains("ConfigService/getConfigs tenant-1"));
        assertNotNull(mmkv.getString("config", null));
        // loadGroups reads the stored list through SecretKeyFactory.getInstance(""): the apply stops
        // there, before the version is saved and LBL_CONFIG_UPDATED is posted.
        assertNull(mmkv.getString("config_version", null));
        assertNull(viewModel.eventLiveData.getValue());
        assertThrows(NoSuchAlgorithmException.class, viewModel::loadGroups);
    }

    @Test
    public void choosingAConfigReportsTheStop() throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new ConfigApplier(viewModel, AppSession.userId, null));
        viewModel.activateConfig(7);
        assertEquals(" SecretKeyFactory not available", ((OneShotEvent) viewModel.errorLiveData.getValue()).content);
    }
}
