/*
 * Returns whatever AppConfigViewModel's local loader gives from loadConfig. It applies no
 * conversion and no exception handling.
 */
package app.config3;

import ba.m0_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ReadSessionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppConfigViewModel viewModel;

    public ReadSessionCoroutine(AppConfigViewModel appConfigViewModel, Continuation continuation)
    {
        super(2, continuation);
        this.viewModel = appConfigViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReadSessionCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((ReadSessionCoroutine) create(receiver, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        m0_2.X(obj);
        // Unlike the view model's constructor, this does not pass the value through
        // ModuleProvider.toConfigModel, and a failure is not replaced by an empty FieldList.
        return this.viewModel.localAppConfigRepository.loadConfig();
    }
}
