/*
 * Builds a ConfigViewModel over a fresh MMKV store "configs" and runs ConfigApplier against the
 * server that host.ConfigServerHost starts. The first test checks that the configs are fetched and
 * stored, and that no version or event follows once loadGroups throws NoSuchAlgorithmException.
 * The second checks the error text activateConfig reports. MMKV.initialize must run before
 * mmkvWithID.
 */
package app.config3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import app.config5.ConfigLoader;
import app.config5.ConfigModule;
import app.config5.ConfigStore;
import app.config5.ContextHolder;
import app.module.ServiceChannel;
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
import session.AppSession;
import settings.ServiceSettings;

/**
 * J5 and the update dialog's apply: the configs are fetched and stored; reading them back stops at
 * ConfigStore's hidden key algorithm name (GUIDE.md 5).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConfigListTest {
    private ConfigServer server;
    private MMKV mmkv;
    private ConfigViewModel viewModel;

    @Before
    public void start() throws Exception {
        // Host setup and the server start come first because ServiceSettings reads its host, port
        // and user from system properties at the moment it is constructed.
        host.Host.prepare();
        server = host.ConfigServerHost.start();
        Context context = RuntimeEnvironment.getApplication();
        MMKV.initialize(context);
        mmkv = MMKV.mmkvWithID("configs");
        viewModel = new ConfigViewModel(new ConfigStore(mmkv), new ConfigLoader(new ServiceChannel(new ServiceSettings())),
                new app.user.UserRepository(context), new ContextHolder(new ConfigModule(context)));
    }

    @After
    public void stop() throws Exception {
        server.close();
    }

    @Test
    public void configsAreFetchedAndStoredThenReadingStopsAtTheHiddenKeyName() throws Exception {
        // runBlocking waits for the apply; idling the main looper then delivers anything posted to
        // the main thread before the store and LiveData are read.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new ConfigApplier(viewModel, AppSession.userId, null));
        shadowOf(Looper.getMainLooper()).idle();
        // Each received entry is service/method followed by the user id, so the list must hold
        // exactly one getConfigs for tenant-1 and nothing else.
        assertEquals("[ConfigService/getConfigs tenant-1]", server.received().toString());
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
        // activateConfig reports through errorLiveData instead of throwing; the expected text
        // begins with a space and is compared exactly.
        viewModel.activateConfig(7);
        assertEquals(" SecretKeyFactory not available", ((OneShotEvent) viewModel.errorLiveData.getValue()).content);
    }
}
