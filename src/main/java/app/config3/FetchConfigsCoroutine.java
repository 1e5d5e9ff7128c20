package app.config3;

import app.config5.ConfigCall;

import app.config5.ConfigLoader;

import ba.m0_2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Fetches the config list (a string) for id with call kind 1.
 */
public final class FetchConfigsCoroutine extends ta.g_2 implements ab.p_2 {
    public final ConfigViewModel viewModel;
    public final String id;

    public FetchConfigsCoroutine(ConfigViewModel configViewModel, String id, ra.d_2 continuation)
    {
        super(2, continuation);
        this.viewModel = configViewModel;
        this.id = id;
    }

    @Override
    public final ra.d_2 g(Object obj, ra.d_2 continuation) {
        return new FetchConfigsCoroutine(this.viewModel, this.id, continuation);
    }

    @Override
    public final Object j(Object receiver, Object completion) {
        return ((FetchConfigsCoroutine) g((jb.w_2) receiver, (ra.d_2) completion)).n(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object n(Object obj) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        m0_2.X(obj);
        ConfigLoader configLoader = this.viewModel.remoteConfigRepository;
        configLoader.getClass();
        String id = this.id;
        // The check is labelled "userId" even though the field is id.
        m0_2.l("userId", id);
        Object result = com.bumptech.glide.e_2.B(new ConfigCall(id, configLoader, 1));
        // A null result fails here rather than being returned.
        m0_2.k("runRetryWithBackoff(...)", result);
        return (String) result;
    }
}
