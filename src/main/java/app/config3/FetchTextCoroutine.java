/*
 * Fetches a string for an id from AppConfigViewModel's remote client. It builds an
 * AppConfigFetchTask with 0 as the third argument, runs it through com.bumptech.glide.e_2.B and
 * returns the result cast to String. Unlike ConfigVersionChangeCheck, it catches nothing, so a
 * failure reaches whoever runs invokeSuspend.
 */
package app.config3;

import app.config4.AppConfigClient;

import app.config4.AppConfigFetchTask;

import ba.m0_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FetchTextCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppConfigViewModel viewModel;
    public final String id;

    public FetchTextCoroutine(AppConfigViewModel appConfigViewModel, String id, Continuation continuation)
    {
        super(2, continuation);
        this.viewModel = appConfigViewModel;
        this.id = id;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FetchTextCoroutine(this.viewModel, this.id, continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((FetchTextCoroutine) create(receiver, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        m0_2.X(obj);
        // The cast requires the repository to be an AppConfigClient at runtime; otherwise a
        // ClassCastException escapes.
        AppConfigClient client = (AppConfigClient) this.viewModel.remoteAppConfigRepository;
        client.getClass();
        String id = this.id;
        m0_2.l("id", id);
        // The result goes through m0_2.k before the cast, and the cast throws if it is not a
        // String.
        Object result = com.bumptech.glide.e_2.B(new AppConfigFetchTask(id, client, 0));
        m0_2.k("runRetryWithBackoff(...)", result);
        return (String) result;
    }
}
