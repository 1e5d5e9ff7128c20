package app.config3;

import app.config4.AppConfigClient;

import app.config4.AppConfigFetchTask;

import ba.m0_2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Fetches config text for id through the remote client.
 */
public final class FetchTextCoroutine extends ta.g_2 implements ab.p_2 {
    public final AppConfigViewModel viewModel;
    public final String id;

    public FetchTextCoroutine(AppConfigViewModel appConfigViewModel, String id, ra.d_2 continuation)
    {
        super(2, continuation);
        this.viewModel = appConfigViewModel;
        this.id = id;
    }

    @Override
    public final ra.d_2 g(Object obj, ra.d_2 continuation) {
        return new FetchTextCoroutine(this.viewModel, this.id, continuation);
    }

    @Override
    public final Object j(Object receiver, Object completion) {
        return ((FetchTextCoroutine) g((jb.w_2) receiver, (ra.d_2) completion)).n(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object n(Object obj) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        m0_2.X(obj);
        AppConfigClient client = (AppConfigClient) this.viewModel.remoteAppConfigRepository;
        client.getClass();
        String id = this.id;
        m0_2.l("id", id);
        // Task kind 0 fetches the text. Kind 1 is the version check.
        Object result = com.bumptech.glide.e_2.B(new AppConfigFetchTask(id, client, 0));
        // A null result fails here rather than reaching observers.
        m0_2.k("runRetryWithBackoff(...)", result);
        // A non-String result throws ClassCastException.
        return (String) result;
    }
}
