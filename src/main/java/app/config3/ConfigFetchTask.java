/*
 * Runs one load of the owner's local app config as a Kotlin coroutine body. create binds a fresh
 * instance to the same HomeViewModel and continuation, and invoke builds that instance and runs
 * its invokeSuspend with Unit. The result of localAppConfigRepository.loadConfig() becomes the
 * coroutine's result.
 */
package app.config3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ConfigFetchTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeViewModel owner;

    public ConfigFetchTask(HomeViewModel homeViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = homeViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ConfigFetchTask(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ConfigFetchTask) create(scope, (Continuation) continuation))
                .invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        // There is no resume state, so the load happens in a single step each time the body runs.
        return this.owner.localAppConfigRepository.loadConfig();
    }
}
