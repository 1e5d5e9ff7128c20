package app.config3;

import app.profile.ServerProfile;

import ba.m0_2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Saves the profile locally, then starts a sync.
 */
public final class SaveUserCoroutine extends ta.g_2 implements ab.p_2 {
    public final ConfigViewModel viewModel;
    public final ServerProfile user;

    public SaveUserCoroutine(ConfigViewModel configViewModel, ServerProfile serverProfile, ra.d_2 continuation)
    {
        super(2, continuation);
        this.viewModel = configViewModel;
        this.user = serverProfile;
    }

    @Override
    public final ra.d_2 g(Object obj, ra.d_2 continuation) {
        return new SaveUserCoroutine(this.viewModel, this.user, continuation);
    }

    @Override
    public final Object j(Object receiver, Object completion) {
        return ((SaveUserCoroutine) g((jb.w_2) receiver, (ra.d_2) completion)).n(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object n(Object obj) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        m0_2.X(obj);
        ConfigViewModel configViewModel = this.viewModel;
        // Must come before launchSync so the sync works from the new profile.
        configViewModel.localConfigRepository.saveCurrentConfig(this.user);
        configViewModel.launchSync();
        return kotlin.Unit.INSTANCE;
    }
}
