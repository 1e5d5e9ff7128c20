/*
 * Fetches a list for an id from TextViewModel's remoteTextRepository. It builds a RemoteTextSource
 * with 0 as the third argument, runs it through com.bumptech.glide.e_2.B and returns the result
 * cast to List. No exception is caught here.
 */
package app.config3;

import java.util.List;

import app.text.RemoteTextSource;
import app.text.TextServiceClient;

import ba.m0_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FetchTextListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TextViewModel viewModel;
    public final String id;

    public FetchTextListCoroutine(TextViewModel textViewModel, String id, Continuation continuation)
    {
        super(2, continuation);
        this.viewModel = textViewModel;
        this.id = id;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FetchTextListCoroutine(this.viewModel, this.id, continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((FetchTextListCoroutine) create(receiver, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        m0_2.X(obj);
        TextServiceClient textServiceClient = this.viewModel.remoteTextRepository;
        textServiceClient.getClass();
        String id = this.id;
        m0_2.l("id", id);
        // TextVersionChangeCheck passes 1 to the same RemoteTextSource and reads a Number. Here
        // the result must be a List, or the cast throws.
        return (List) com.bumptech.glide.e_2.B(new RemoteTextSource(id, textServiceClient, 0));
    }
}
