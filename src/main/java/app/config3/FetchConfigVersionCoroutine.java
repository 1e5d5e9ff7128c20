package app.config3;

import app.config5.ConfigCall;

import app.config5.ConfigLoader;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import version.VersionInfo;

import ba.m0_2;

/**
 * Fetches the config version record for userId with call kind 0.
 */
public final class FetchConfigVersionCoroutine extends ta.g_2 implements ab.p_2 {
    public final ConfigViewModel viewModel;
    public final String userId;

    public FetchConfigVersionCoroutine(ConfigViewModel configViewModel, String userId, ra.d_2 continuation)
    {
        super(2, continuation);
        this.viewModel = configViewModel;
        this.userId = userId;
    }

    @Override
    public final ra.d_2 g(Object obj, ra.d_2 continuation) {
        return new FetchConfigVersionCoroutine(this.viewModel, this.userId, continuation);
    }

    @Override
    public final Object j(Object receiver, Object completion) {
        return ((FetchConfigVersionCoroutine) g((jb.w_2) receiver, (ra.d_2) completion)).n(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object n(Object obj) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        m0_2.X(obj);
        ConfigLoader configLoader = this.viewModel.remoteConfigRepository;
        configLoader.getClass();
        String userId = this.userId;
        m0_2.l("userId", userId);
        // The result is not null-checked. A null record reaches the caller unchanged.
        return (VersionInfo) com.bumptech.glide.e_2.B(new ConfigCall(userId, configLoader, 0));
    }
}
