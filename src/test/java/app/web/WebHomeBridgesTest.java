package app.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;

import androidx.fragment.app.FragmentActivity;

import app.config2.ConfigCategory;
import app.config2.FieldList;
import app.config2.ParamField;
import app.config3.AppConfigViewModel;
import app.config3.ConfigViewModel;
import app.config3.CredentialsViewModel;
import app.config3.HomeViewModel;
import app.config3.Message;
import app.config3.TextViewModel;
import app.config5.ConfigStore;
import app.dialog.Screen;
import app.ui.OneShotEvent;
import app.ui.vpn.BaseWebBinding;

import bridge.ConfigVersionBridge;
import bridge.CurrentItemBridge;
import bridge.LevelCommandBridge;
import bridge.RefreshConfigBridge;
import bridge.ResetConfigBridge;
import bridge.SectionListBridge;
import bridge.UserValueBridge;
import bridge.UserValueBridgeB;
import bridge.UserValueBridgeC;

import com.google.gson.JsonParser;

import java.util.Collections;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import kotlin.jvm.JvmClassMappingKt;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;


/**
 * J20: the web home's WebView gets its page and the nine bridges, which answer as the page calls
 * them; the screen's events are pushed into the page.
 */
@RunWith(RobolectricTestRunner.class)
public class WebHomeBridgesTest {
    /** The config server stand-in runs before the Application is made, so its settings are there. */
    @BeforeClass
    public static void startConfigServer() throws Exception {
        Screen.startServices();
    }

    @AfterClass
    public static void stopConfigServer() throws Exception {
        Screen.stopServices();
    }

    @Test
    public void bridgesAreRegisteredAndAnswerWithTheProgramsValues() throws Exception {
        host.Host.prepare();
        // The plain FragmentActivity only serves as lifecycle owner and inflater context;
        // MainActivity is not involved.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Koin koin = GlobalContext.INSTANCE.get();
        // Koin's get takes a Kotlin class, a qualifier and parameters; null for both gives the
        // default definition of each view model.
        AppConfigViewModel app = koin.get(JvmClassMappingKt.getKotlinClass(AppConfigViewModel.class), null, null);
        ConfigViewModel config = koin.get(JvmClassMappingKt.getKotlinClass(ConfigViewModel.class), null, null);
        HomeViewModel home = koin.get(JvmClassMappingKt.getKotlinClass(HomeViewModel.class), null, null);
        TextViewModel text = koin.get(JvmClassMappingKt.getKotlinClass(TextViewModel.class), null, null);
        CredentialsViewModel credentials = koin.get(JvmClassMappingKt.getKotlinClass(CredentialsViewModel.class), null, null);

        // The web home as ActionHandler kind 0 sets it up, with the app config's page.
        FieldList appConfig = new FieldList();
        appConfig.entries.add(new ParamField("APP_LAYOUT_WEBVIEW", "STRING", "https://example.com/home"));
        // Set before the binding is bound, so the page address is already there on the first bind.
        app.appConfigLiveData.i(appConfig);
        BaseWebBinding binding = BaseWebBinding.inflate(LayoutInflater.from(activity));
        binding.setLifecycleOwner(activity);
        binding.setAppModel(app);
        binding.setDataModel(config);
        binding.setServerModel(home);
        binding.setNetworkModel(text);
        binding.setStateData(credentials);
        // executePendingBindings applies the bindings at once instead of on the next frame; the
        // idle that follows runs the work they posted to the main looper.
        binding.executePendingBindings();
        shadowOf(Looper.getMainLooper()).idle();
        // The shadow records the last loaded URL, the last evaluated script and the interfaces
        // added by name.
        ShadowWebView page = shadowOf(binding.webView);
        assertEquals("https://example.com/home", page.getLastLoadedUrl());
        assertTrue(binding.webView.getSettings().getJavaScriptEnabled());

        // The screen's events reach the page (VpnStatusWebBinding).
        home.vpnState.setValue("CONNECTED");
        shadowOf(Looper.getMainLooper()).idle();
        // Only the last evaluated script is kept, so each event is checked right after it is set
        // and the looper idled.
        assertTrue(page.getLastEvaluatedJavascript().contains("DtVpnStateEvent('CONNECTED')"));
        home.errorToastEvent.setValue(new OneShotEvent("Auth failed"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.getLastEvaluatedJavascript().contains("DtErrorToastEvent('Auth failed')"));
        home.messageErrorEvent.setValue(new OneShotEvent(new Message("Erro", "Senha \"errada\"")));
        shadowOf(Looper.getMainLooper()).idle();
        String sent = page.getLastEvaluatedJavascript();
        // Takes the argument between "('" and "')" and halves doubled backslashes, which leaves
        // the JSON the page receives; the quotes inside the content must survive as escaped
        // quotes.
        sent = sent.substring(sent.indexOf("('") + 2, sent.indexOf("')")).replace("\\\\", "\\");
        assertEquals("Senha \"errada\"", JsonParser.parseString(sent).getAsJsonObject().get("content").getAsString());

        ConfigStore store = config.localConfigRepository;
        // The version is stored as the string "5"; the bridge must answer the number 5.
        store.store.putString("config_version", "5");
        // The literal 5 boxes to Integer, so the bridge's result must be an Integer for the two to
        // be equal.
        assertEquals(5, fromPage(() -> bridge(page, "DtConfigVersion", ConfigVersionBridge.class).execute()));
        // No current config can be stored: ConfigStore's cipher names are hidden (blank).
        assertNull(fromPage(() -> bridge(page, "DtCurrentConfig", CurrentItemBridge.class).execute()));

        ConfigCategory group = new ConfigCategory();
        group.id = 1;
        group.name = "Premium";
        group.color = "#FFAA00";
        group.sorter = 2;
        group.items = Collections.emptyList();
        config.groupsLiveData.setValue(Collections.singletonList(group));
        // Compared as JSON trees, so key order does not matter; the empty items list must be
        // written as [].
        assertEquals(JsonParser.parseString("[{\"id\":1,\"name\":\"Premium\",\"sorter\":2,\"color\":\"#FFAA00\",\"items\":[]}]"),
                JsonParser.parseString((String) fromPage(() -> bridge(page, "DtConfigSections", SectionListBridge.class).execute())));

        fromPage(() -> {
            bridge(page, "DtActivateConfig", LevelCommandBridge.class).execute(7);
            return null;
        });
        // activateConfig answers with its result event, or its error event when the stored list
        // cannot be read (ConfigStore's hidden key algorithm name).
        assertTrue(config.actionResultLiveData.getValue() instanceof OneShotEvent
                || config.errorLiveData.getValue() instanceof OneShotEvent);
        fromPage(() -> {
            bridge(page, "DtRefreshConfig", RefreshConfigBridge.class).execute();
            bridge(page, "DtResetConfig", ResetConfigBridge.class).execute();
            return null;
        });
        // Idling lets the work these calls post to the main looper finish before the LiveData is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(config.messageLiveData.getValue() instanceof OneShotEvent);
        assertTrue(config.stateLiveData.getValue() instanceof OneShotEvent);

        // Values are set and then read back in separate calls, each from its own thread, so they
        // must be kept by the view model between calls.
        fromPage(() -> {
            bridge(page, "DtUsername", UserValueBridgeB.class).set("alice");
            bridge(page, "DtPassword", UserValueBridge.class).set("secret");
            bridge(page, "DtUuid", UserValueBridgeC.class).set("1234-abcd");
            return null;
        });
        assertEquals("alice", fromPage(() -> bridge(page, "DtUsername", UserValueBridgeB.class).get()));
        assertEquals("secret", fromPage(() -> bridge(page, "DtPassword", UserValueBridge.class).get()));
        assertEquals("1234-abcd", fromPage(() -> bridge(page, "DtUuid", UserValueBridgeC.class).get()));
    }

    private static <T> T bridge(ShadowWebView page, String name, Class<T> type) {
        // The interface is looked up by its page name; a different bridge class under that name
        // fails the cast.
        return type.cast(page.getJavascriptInterface(name));
    }

    /** Calls a bridge as the page does, from the WebView's own thread, while the main thread runs. */
    private static Object fromPage(Callable<?> call) throws Exception {
        // call::call adapts the Callable<?> to the Callable<Object> that FutureTask needs.
        FutureTask<Object> task = new FutureTask<>(call::call);
        new Thread(task, "JavaBridge").start();
        // The main looper is idled while the bridge runs, so a bridge that posts work to the main
        // thread and waits for it does not hang; the 5 ms sleep keeps the loop from spinning.
        while (!task.isDone()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        // An exception thrown by the bridge is rethrown here wrapped in an ExecutionException.
        return task.get();
    }
}
