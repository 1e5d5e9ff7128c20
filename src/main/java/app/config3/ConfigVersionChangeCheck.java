/*
 * Asks the remote config client for a user's config version and compares it with the value stored
 * under "app_config_version". It then stores the remote version and returns Boolean true when the
 * two differ. Any Throwable is turned into a value by m0_2.p. When na.h_2.a gives back a non-null
 * Throwable, it is printed and the result becomes false. No path returns COROUTINE_SUSPENDED, so
 * invokeSuspend runs to the end on its first call.
 */
package app.config3;

import app.config4.AppConfigLoader;

import app.config4.AppConfigClient;

import app.config4.AppConfigFetchTask;

import app.remoteconfig.RemoteAppConfigRepository;

import ba.m0_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ConfigVersionChangeCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final AppConfigViewModel viewModel;
    public final String userId;

    public ConfigVersionChangeCheck(AppConfigViewModel appConfigViewModel, String userId, Continuation continuation)
    {
        super(2, continuation);
        this.viewModel = appConfigViewModel;
        this.userId = userId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ConfigVersionChangeCheck configVersionChangeCheck = new ConfigVersionChangeCheck(this.viewModel, this.userId, continuation);
        // The scope is set on the fresh copy, not on this instance, because invokeSuspend reads it
        // from whichever copy runs.
        configVersionChangeCheck.scope = obj;
        return configVersionChangeCheck;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((ConfigVersionChangeCheck) create(receiver, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        m0_2.X(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        AppConfigViewModel appConfigViewModel = this.viewModel;
        String userId = this.userId;
        try {
            RemoteAppConfigRepository remoteRepository = appConfigViewModel.remoteAppConfigRepository;
            AppConfigLoader appConfigLoader = appConfigViewModel.localAppConfigRepository;
            // The repository must really be an AppConfigClient; otherwise the cast throws, and the
            // catch below reports false.
            AppConfigClient client = (AppConfigClient) remoteRepository;
            client.getClass();
            m0_2.l("userId", userId);
            // With 1 as the third argument, the task's result from e_2.B is cast to Number.
            // FetchTextCoroutine passes 0 and casts to String instead.
            int remoteVersion = ((Number) com.bumptech.glide.e_2.B(new AppConfigFetchTask(userId, client, 1))).intValue();
            String storedVersion = appConfigLoader.dataSource.getString("app_config_version", "0");
            // A missing key reads as "0", and a null string also counts as 0. Remote 5 against
            // stored "4" gives true, and 5 against "5" gives false. If the stored text is not
            // numeric, parseInt throws, the new version is not stored, and false is returned.
            obj = Boolean.valueOf(remoteVersion != (storedVersion != null ? Integer.parseInt(storedVersion) : 0));
            // This write comes after the comparison and happens even when nothing changed, so the
            // next call compares against this remote version.
            appConfigLoader.dataSource.putString("app_config_version", String.valueOf(remoteVersion));
        } catch (Throwable throwable) {
            obj = m0_2.p(throwable);
        }
        Throwable failure = na.h_2.a(obj);
        if (failure != null) {
            failure.printStackTrace();
            obj = Boolean.FALSE;
        }
        return obj;
    }
}
