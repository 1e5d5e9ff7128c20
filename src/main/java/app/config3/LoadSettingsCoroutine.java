package app.config3;

import ba.m0_2;

import app.profile.ServerProfile;

import app.scheduling.ModuleProvider;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Publishes the stored server profile to configsLiveData.
 */
public final class LoadSettingsCoroutine extends ta.g_2 implements ab.p_2 {
    public final ConfigViewModel viewModel;

    public LoadSettingsCoroutine(ConfigViewModel configViewModel, ra.d_2 continuation)
    {
        super(2, continuation);
        this.viewModel = configViewModel;
    }

    @Override
    public final ra.d_2 g(Object obj, ra.d_2 continuation) {
        return new LoadSettingsCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object j(Object receiver, Object completion) {
        return ((LoadSettingsCoroutine) g((jb.w_2) receiver, (ra.d_2) completion)).n(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object n(Object obj) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        m0_2.X(obj);
        ConfigViewModel configViewModel = this.viewModel;
        androidx.lifecycle.f0_2 configsLiveData = configViewModel.configsLiveData;
        ServerProfile profile = configViewModel.localConfigRepository.getCurrentConfig();
        // With no stored profile, null is published. Observers must handle null rather than expect
        // a model.
        configsLiveData.i(profile != null ? ModuleProvider.toServerModel(profile) : null);
        return kotlin.Unit.INSTANCE;
    }
}
