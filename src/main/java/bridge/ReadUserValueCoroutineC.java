/*
 * Coroutine body run by UserValueBridgeC.get: it returns d() of the credentials view model's
 * getUuidData() holder straight away, never returning COROUTINE_SUSPENDED.
 */
package bridge;

import ba.m0_2;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ReadUserValueCoroutineC extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UserValueBridgeC owner;

    public ReadUserValueCoroutineC(UserValueBridgeC owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        // Builds a fresh instance bound to the same owner and the given completion; invoke runs
        // that copy, not this one.
        return new ReadUserValueCoroutineC(owner, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Unlike the write coroutines, invokeSuspend's return is passed back, so the read value
        // reaches the caller, and UserValueBridgeC.get casts the value it gets from m0_2.L to
        // String.
        return ((ReadUserValueCoroutineC) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {

        CoroutineSingletons singleton = CoroutineSingletons.COROUTINE_SUSPENDED;

        m0_2.X(result);

        return owner.user.getUuidData().d();
    }
}
