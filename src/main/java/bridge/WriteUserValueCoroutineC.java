/*
 * Coroutine body run by UserValueBridgeC.set: it passes the captured string to the credentials
 * view model's setUuid and completes with Unit.
 */
package bridge;

import ba.m0_2;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class WriteUserValueCoroutineC extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UserValueBridgeC owner;
    /**
     * Set once for each set() call and copied by create, so the fresh instance run by invoke
     * writes the same string.
     */
    public final String value;

    public WriteUserValueCoroutineC(UserValueBridgeC owner, String value, Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        return new WriteUserValueCoroutineC(owner, this.value, completion);
    }


    @Override
    public final Object invoke(Object scope, Object completion) {
        WriteUserValueCoroutineC coroutine = (WriteUserValueCoroutineC) create((CoroutineScope) scope, (Continuation) completion);

        Unit unit = Unit.INSTANCE;

        // The return of invokeSuspend is discarded and Unit returned, because a write gives the
        // bridge no value.
        coroutine.invokeSuspend(unit);

        return unit;
    }


    @Override
    public final Object invokeSuspend(Object result) {

        CoroutineSingletons singleton = CoroutineSingletons.COROUTINE_SUSPENDED;

        m0_2.X(result);

        // The string is passed on exactly as JavaScript sent it, and an empty string goes through
        // as well.
        owner.user.setUuid(value);

        return Unit.INSTANCE;
    }
}
