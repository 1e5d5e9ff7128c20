/*
 * Coroutine body run by UserValueBridgeB.get: it returns d() of the credentials view model's
 * getUsernameData() holder straight away, never returning COROUTINE_SUSPENDED.
 */
package bridge;

import ba.m0_2;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ReadUserValueCoroutineB extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UserValueBridgeB owner;

    public ReadUserValueCoroutineB(UserValueBridgeB owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }


    @Override
    public final Continuation create(Object scope, Continuation completion) {
        // Builds a fresh instance bound to the same owner and the given completion; invoke runs
        // that copy, not this one.
        return new ReadUserValueCoroutineB(owner, completion);
    }


    @Override
    public final Object invoke(Object scope, Object completion) {
        // Unlike the write coroutines, invokeSuspend's return is passed back, so the read value
        // reaches the caller, and UserValueBridgeB.get casts the value it gets from m0_2.L to
        // String.
        return ((ReadUserValueCoroutineB) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(Object result) {

        CoroutineSingletons singleton = CoroutineSingletons.COROUTINE_SUSPENDED;

        m0_2.X(result);

        return owner.user.getUsernameData().d();
    }
}
