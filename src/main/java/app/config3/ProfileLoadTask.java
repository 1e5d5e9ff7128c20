/*
 * Coroutine body that reads the owner's texts from localTextRepository and returns them converted
 * by ModuleProvider.toTextModel. create binds a fresh instance to the same HomeViewModel. invoke
 * runs that instance's invokeSuspend with Unit and returns its result, so callers receive the text
 * model directly.
 */
package app.config3;

import app.scheduling.ModuleProvider;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ProfileLoadTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeViewModel owner;

    public ProfileLoadTask(HomeViewModel homeViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = homeViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ProfileLoadTask(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ProfileLoadTask) create(scope, (Continuation) continuation))
                .invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The read and the conversion happen in one step, with no resume state.
        return ModuleProvider.toTextModel(this.owner.localTextRepository.getTexts());
    }
}
