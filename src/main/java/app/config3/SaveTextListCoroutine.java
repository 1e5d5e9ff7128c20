/*
 * Passes its list to TextViewModel's localTextRepository.saveTexts and returns Unit. No exception
 * is caught, so a failing save reaches the caller.
 */
package app.config3;

import java.util.List;

import ba.m0_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SaveTextListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TextViewModel viewModel;
    public final List list;

    public SaveTextListCoroutine(TextViewModel textViewModel, List list, Continuation continuation)
    {
        super(2, continuation);
        this.viewModel = textViewModel;
        this.list = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveTextListCoroutine(this.viewModel, this.list, continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((SaveTextListCoroutine) create(receiver, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        m0_2.X(obj);
        // This does not call TextViewModel.loadText, so textLiveData keeps its earlier value until
        // loadText runs again.
        this.viewModel.localTextRepository.saveTexts(this.list);
        return kotlin.Unit.INSTANCE;
    }
}
