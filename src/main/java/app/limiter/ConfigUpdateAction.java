/*
 * Runs, as a coroutine body, the work for one action string delivered to
 * DtFirebaseMessagingService: refreshing app texts, app configuration or device configuration for
 * the signed-in user. The action is matched without regard to case. For texts and app config, the
 * new data and its version number are fetched through Retries.runRetryWithBackoff, and the payload
 * is written before its version. After both writes succeed, a VpnState broadcast announces the
 * change. Failures inside the dispatch are printed and swallowed, and unknown actions are only
 * logged.
 */
package app.limiter;

import kotlin.jvm.functions.Function2;
import app.config4.AppConfigClient;
import app.config4.AppConfigFetchTask;
import app.config4.AppConfigLoader;
import app.text.AppTextRepository;
import app.text.TextServiceClient;
import app.text.RemoteTextSource;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import runtime.Intrinsics;
import com.bumptech.glide.Retries;
import com.quatanix.presenter.services.DtFirebaseMessagingService;
import kotlin.coroutines.Continuation;
import clients.ClientHolder;
import java.util.List;
import java.util.Locale;
import session.AppSession;
import app.vpn.VpnState;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ConfigUpdateAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String action;
    public final DtFirebaseMessagingService service;

    public ConfigUpdateAction(DtFirebaseMessagingService dtFirebaseMessagingService, String str, Continuation continuation) {
        super(2, continuation);
        this.action = str;
        this.service = dtFirebaseMessagingService;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String str = this.action;
        // Each coroutine start needs its own instance, so create copies the service and action
        // into a new lambda bound to the given continuation; the scope argument is not kept.
        return new ConfigUpdateAction(this.service, str, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invokeSuspend here always returns Unit, never the suspended marker, so invoke runs the
        // body straight through on the calling thread and can drop its result.
        ConfigUpdateAction configUpdateAction = (ConfigUpdateAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        configUpdateAction.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str = this.action;
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure(obj);
        // The user id is required before any action. This check sits outside the try, so a missing
        // id is not caught here and escapes to the coroutine.
        String str2 = AppSession.userId;
        if (str2 == null) {
            Intrinsics.throwUninitialized("userId");
            throw null;
        }
        try {
            // Locale.ROOT keeps the upper-casing independent of the device language, so
            // "config_update" becomes "CONFIG_UPDATE" on every locale.
            String upperCase = str.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue("toUpperCase(...)", upperCase);
            int iHashCode = upperCase.hashCode();
            DtFirebaseMessagingService dtFirebaseMessagingService = this.service;
            // Dispatch on the hash of the action name, confirmed by equals
            if (iHashCode == -1054502179) {
                if (upperCase.equals("APP_TEXT_UPDATE")) {
                    TextServiceClient textServiceClient = (TextServiceClient) dtFirebaseMessagingService.textServiceClient.getValue();
                    textServiceClient.getClass();
                    // Index 1 fetches the text version as a number and index 0 fetches the text
                    // list, version first. Both fetches sit outside the inner try, so a fetch
                    // failure skips the save and goes to the outer catch.
                    int iIntValue = ((Number) Retries.runRetryWithBackoff(new RemoteTextSource(str2, textServiceClient, 1))).intValue();
                    TextServiceClient textServiceClient2 = (TextServiceClient) dtFirebaseMessagingService.textServiceClient.getValue();
                    textServiceClient2.getClass();
                    List list = (List) Retries.runRetryWithBackoff(new RemoteTextSource(str2, textServiceClient2, 0));
                    Lazy lazy = dtFirebaseMessagingService.textRepository;
                    try {
                        ((AppTextRepository) lazy.getValue()).saveTexts(list);
                        // The version is written only after saveTexts returns, so a failed save
                        // leaves the old version stored.
                        AppTextRepository appTextRepository = (AppTextRepository) lazy.getValue();
                        appTextRepository.getClass();
                        String strValueOf = String.valueOf(iIntValue);
                        appTextRepository.store.putString("app_text_version", strValueOf);
                        // Reached only after both writes succeed.
                        VpnState.broadcast(VpnState.TEXT_UPDATED, dtFirebaseMessagingService);
                    } catch (Exception e7) {
                        e7.printStackTrace();
                    }
                } else {
                    // A string whose hash matches APP_TEXT_UPDATE but whose text differs is
                    // treated as unknown.
                    dtFirebaseMessagingService.getClass();
                    System.out.println((Object) "Unknown action received: ".concat(str));
                }
            } else if (iHashCode != 577773224) {
                if (iHashCode == 1138386022 && upperCase.equals("CONFIG_UPDATE")) {
                    DtFirebaseMessagingService.updateConfig(dtFirebaseMessagingService, str2);
                } else {
                    dtFirebaseMessagingService.getClass();
                    System.out.println((Object) "Unknown action received: ".concat(str));
                }
            } else if (upperCase.equals("APP_CONFIG_UPDATE")) {
                AppConfigClient appConfigClient = (AppConfigClient) ((ClientHolder) dtFirebaseMessagingService.configClient.getValue());
                appConfigClient.getClass();
                // Same pattern as the text branch: index 1 gives the config version and index 0
                // the config as a string. A null config fails the check below and lands in the
                // outer catch.
                int iIntValue2 = ((Number) Retries.runRetryWithBackoff(new AppConfigFetchTask(str2, appConfigClient, 1))).intValue();
                AppConfigClient appConfigClient2 = (AppConfigClient) ((ClientHolder) dtFirebaseMessagingService.configClient.getValue());
                appConfigClient2.getClass();
                Object objB2 = Retries.runRetryWithBackoff(new AppConfigFetchTask(str2, appConfigClient2, 0));
                Intrinsics.checkNotNullExpressionValue("runRetryWithBackoff(...)", objB2);
                String str3 = (String) objB2;
                Lazy lazy2 = dtFirebaseMessagingService.configLoader;
                try {
                    AppConfigLoader appConfigLoader = (AppConfigLoader) lazy2.getValue();
                    appConfigLoader.getClass();
                    // The config is stored under "app_config" before "app_config_version", so the
                    // version is never written ahead of the config it describes.
                    appConfigLoader.dataSource.putString("app_config", str3);
                    AppConfigLoader appConfigLoader2 = (AppConfigLoader) lazy2.getValue();
                    appConfigLoader2.getClass();
                    String strValueOf2 = String.valueOf(iIntValue2);
                    appConfigLoader2.dataSource.putString("app_config_version", strValueOf2);
                    VpnState.broadcast(VpnState.CONFIG_UPDATED, dtFirebaseMessagingService);
                } catch (Exception e8) {
                    e8.printStackTrace();
                }
            } else {
                dtFirebaseMessagingService.getClass();
                System.out.println((Object) "Unknown action received: ".concat(str));
            }
        } catch (Exception e9) {
            // Catches fetch failures and anything else thrown during dispatch; the coroutine still
            // completes normally with Unit.
            e9.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
