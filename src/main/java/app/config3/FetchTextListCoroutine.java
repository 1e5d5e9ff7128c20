package app.config3;

import java.util.List;

import app.text.RemoteTextSource;
import app.text.TextServiceClient;

import ba.m0_2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Fetches the text list for id through the remote source.
 */
public final class FetchTextListCoroutine extends ta.g_2 implements ab.p_2 {
    public final TextViewModel viewModel;
    public final String id;

    public FetchTextListCoroutine(TextViewModel textViewModel, String id, ra.d_2 continuation)
    {
        super(2, continuation);
        this.viewModel = textViewModel;
        this.id = id;
    }

    @Override
    public final ra.d_2 g(Object obj, ra.d_2 continuation) {
        return new FetchTextListCoroutine(this.viewModel, this.id, continuation);
    }

    @Override
    public final Object j(Object receiver, Object completion) {
        return ((FetchTextListCoroutine) g((jb.w_2) receiver, (ra.d_2) completion)).n(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object n(Object obj) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        m0_2.X(obj);
        TextServiceClient textServiceClient = this.viewModel.remoteTextRepository;
        textServiceClient.getClass();
        String id = this.id;
        m0_2.l("id", id);
        // Task kind 0 fetches the list. Unlike the text fetch, a null result is not rejected and
        // passes through.
        return (List) com.bumptech.glide.e_2.B(new RemoteTextSource(id, textServiceClient, 0));
    }
}
