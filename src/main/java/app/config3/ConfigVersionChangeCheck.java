package app.config3;

import app.config4.AppConfigLoader;

import app.config4.AppConfigClient;

import app.config4.AppConfigFetchTask;

import app.remoteconfig.RemoteAppConfigRepository;

import ba.m0_2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Yields true only when the remote config version differs from the stored one. The remote version
 * is then stored, so the same change is reported once.
 */
public final class ConfigVersionChangeCheck extends ta.g_2 implements ab.p_2 {
    public Object scope;
    public final AppConfigViewModel viewModel;
    public final String userId;

    public ConfigVersionChangeCheck(AppConfigViewModel appConfigViewModel, String userId, ra.d_2 continuation)
    {
        super(2, continuation);
        this.viewModel = appConfigViewModel;
        this.userId = userId;
    }

    @Override
    public final ra.d_2 g(Object obj, ra.d_2 continuation) {
        ConfigVersionChangeCheck configVersionChangeCheck = new ConfigVersionChangeCheck(this.viewModel, this.userId, continuation);
        configVersionChangeCheck.scope = obj;
        return configVersionChangeCheck;
    }

    @Override
    public final Object j(Object receiver, Object completion) {
        return ((ConfigVersionChangeCheck) g((jb.w_2) receiver, (ra.d_2) completion)).n(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object n(Object obj) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        m0_2.X(obj);
        jb.w_2 coroutineScope = (jb.w_2) this.scope;
        AppConfigViewModel appConfigViewModel = this.viewModel;
        String userId = this.userId;
        try {
            RemoteAppConfigRepository remoteRepository = appConfigViewModel.remoteAppConfigRepository;
            AppConfigLoader appConfigLoader = appConfigViewModel.localAppConfigRepository;
            AppConfigClient client = (AppConfigClient) remoteRepository;
            client.getClass();
            m0_2.l("userId", userId);
            int remoteVersion = ((Number) com.bumptech.glide.e_2.B(new AppConfigFetchTask(userId, client, 1))).intValue();
            // A missing key reads as "0". On first run a remote version of 0 therefore counts as
            // unchanged.
            String storedVersion = appConfigLoader.dataSource.getString("app_config_version", "0");
            // A non-numeric stored value throws here, before the new version is saved. That caller
            // gets false and the stale value stays.
            obj = Boolean.valueOf(remoteVersion != (storedVersion != null ? Integer.parseInt(storedVersion) : 0));
            // Written after the comparison. Writing first would make every check report no change.
            appConfigLoader.dataSource.putString("app_config_version", String.valueOf(remoteVersion));
        } catch (Throwable throwable) {
            obj = m0_2.p(throwable);
        }
        // Fetch and parse failures are only logged and read as false. Callers cannot tell an error
        // from "no change".
        Throwable failure = na.h_2.a(obj);
        if (failure != null) {
            failure.printStackTrace();
            obj = Boolean.FALSE;
        }
        return obj;
    }
}
