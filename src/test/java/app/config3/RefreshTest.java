/*
 * Runs each refresh job (AppConfigRefresher, TextListUpdater and ConfigVersionFetcher) against a
 * local config server with a fresh MMKV store "refresh". Each test then checks which calls the
 * server received, what was stored and what the view model exposed. Each job is a coroutine block
 * that run executes to completion; work posted to the main thread needs the looper idled, or the
 * result awaited, before LiveData is read.
 */
package app.config3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import app.config2.FieldList;
import app.config2.LabeledValueList;
import app.config4.AppConfigClient;
import app.config4.AppConfigLoader;
import app.config5.ConfigLoader;
import app.config5.ConfigModule;
import app.config5.ConfigStore;
import app.config5.ContextHolder;
import app.module.ServiceChannel;
import app.text.AppTextRepository;
import app.text.TextServiceClient;
import app.ui.OneShotEvent;

import com.tencent.mmkv.MMKV;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

import server.ConfigServer;
import session.AppSession;
import settings.ServiceSettings;

/** J4: the update button's three jobs against the config server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RefreshTest {
    private ConfigServer server;
    private MMKV mmkv;
    private Context context;

    @Before
    public void start() throws Exception {
        // The server starts before any test builds a ServiceSettings, which reads its host, port
        // and user from system properties when constructed.
        host.Host.prepare();
        server = host.ConfigServerHost.start();
        context = RuntimeEnvironment.getApplication();
        MMKV.initialize(context);
        mmkv = MMKV.mmkvWithID("refresh");
    }

    @After
    public void stop() throws Exception {
        server.close();
    }

    /**
     * Function2 is the raw (scope, continuation) block that runBlocking takes, so each job object
     * is passed as it is.
     */
    private static void run(kotlin.jvm.functions.Function2 block) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    @Test
    public void changedAppConfigIsSavedAndApplied() throws Exception {
        AppConfigViewModel viewModel = new AppConfigViewModel(new AppConfigLoader(context, mmkv),
                new AppConfigClient(new ServiceChannel(new ServiceSettings())));
        run(new AppConfigRefresher(viewModel, AppSession.userId));
        // Waits until appConfigLiveData is set, so the store and events are read only after the
        // apply.
        host.Host.await(() -> viewModel.appConfigLiveData.getValue() != null);
        // Here the version is checked first and the configs are fetched after it; since the store
        // starts empty, the "2" saved below comes from this run.
        assertEquals("[AppConfigService/getVersion tenant-1, AppConfigService/getConfigs tenant-1]", server.received().toString());
        assertEquals("2", mmkv.getString("app_config_version", null));
        assertNotNull(mmkv.getString("app_config", null));
        // The update notice arrives on errorLiveData as a OneShotEvent carrying the label key, not
        // the display text.
        assertEquals("LBL_APP_CONFIG_UPDATED", ((OneShotEvent) viewModel.errorLiveData.getValue()).content);
        FieldList applied = (FieldList) viewModel.appConfigLiveData.getValue();
        // The applied list is checked through one flag that the fetched config sets to true.
        assertEquals(Boolean.TRUE, applied.getOrFalse("APP_ERROR_TOAST_ENABLED").value);
    }

    @Test
    public void changedTextsAreSavedAndShown() throws Exception {
        TextViewModel viewModel = new TextViewModel(new TextServiceClient(new ServiceChannel(new ServiceSettings())),
                new AppTextRepository(mmkv));
        run(new TextListUpdater(viewModel, AppSession.userId));
        shadowOf(Looper.getMainLooper()).idle();
        // Only membership is checked, so any other calls the text job makes do not affect the
        // test.
        assertTrue(server.received().contains("AppTextService/getTexts tenant-1"));
        assertEquals("3", mmkv.getString("app_text_version", null));
        assertEquals("LBL_APP_TEXT_UPDATED", ((OneShotEvent) viewModel.textListLiveData.getValue()).content);
        LabeledValueList texts = (LabeledValueList) viewModel.textLiveData.getValue();
        // The stored texts map a label key to its display text, so the key posted above resolves
        // to "Configs updated".
        assertEquals("Configs updated", texts.find("LBL_CONFIG_UPDATED").value);
    }

    @Test
    public void configVersionIsChecked() throws Exception {
        ConfigViewModel viewModel = new ConfigViewModel(new ConfigStore(mmkv),
                new ConfigLoader(new ServiceChannel(new ServiceSettings())), new app.user.UserRepository(context),
                new ContextHolder(new ConfigModule(context)));
        run(new ConfigVersionFetcher(viewModel, AppSession.userId));
        shadowOf(Looper.getMainLooper()).idle();
        // Only getVersion is called: checking the config version fetches no configs.
        assertEquals("[ConfigService/getVersion tenant-1]", server.received().toString());
        // selectedId 5 and lastUsername "New servers" are read from the version reply, and
        // statusLiveData must hold a value afterwards.
        assertEquals(5, viewModel.selectedId);
        assertEquals("New servers", viewModel.lastUsername);
        assertNotNull(viewModel.statusLiveData.getValue());
    }
}
