/*
 * Coroutine body whose only work is to call stopRefreshing on its HomeViewModel. create binds a
 * fresh instance to the same owner and continuation. invoke runs that instance's invokeSuspend,
 * then returns Unit itself and discards the body's result.
 */
package app.config3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RefreshTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeViewModel owner;

    public RefreshTask(HomeViewModel homeViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = homeViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        RefreshTask refreshTask = new RefreshTask(this.owner, continuation);
        return refreshTask;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        RefreshTask refreshTask = (RefreshTask) create(scope, (Continuation) continuation);
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        refreshTask.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The call happens as soon as the body starts, and nothing is awaited first.
        this.owner.stopRefreshing();
        return kotlin.Unit.INSTANCE;
    }
}
