/*
 * Coroutine body run by ResetConfigBridge.execute: it builds a OneShotEvent with a null argument
 * and passes it to g on the owner's ConfigViewModel stateLiveData. Both invoke and invokeSuspend
 * end with Unit, so nothing flows back to the bridge.
 */
package bridge;

import app.config3.ConfigViewModel;
import app.ui.OneShotEvent;
import ba.m0_2;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ResetConfigCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ResetConfigBridge owner;

    public ResetConfigCoroutine(ResetConfigBridge owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        // Copies only the owner; the completion given here becomes the continuation of the new
        // run.
        return new ResetConfigCoroutine(owner, completion);
    }


    @Override
    public final Object invoke(Object scope, Object completion) {
        ResetConfigCoroutine coroutine = (ResetConfigCoroutine) create((CoroutineScope) scope, (Continuation) completion);

        Unit unit = Unit.INSTANCE;

        // The return of invokeSuspend is dropped and Unit returned, because the reset yields no
        // value.
        coroutine.invokeSuspend(unit);

        return unit;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons singleton = CoroutineSingletons.COROUTINE_SUSPENDED;

        m0_2.X(result);

        ConfigViewModel viewModel = owner.config;

        OneShotEvent event = new OneShotEvent(null);

        // RefreshConfigCoroutine builds the same event but hands it to i on messageLiveData
        // instead; the target is the only difference between the two.
        viewModel.stateLiveData.g(event);

        return Unit.INSTANCE;
    }
}
