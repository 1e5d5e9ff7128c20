/*
 * Suspend lambda run in a coroutine scope that logs, at debug level, the constraints it was
 * created with. create copies it onto a new continuation, invoke creates that copy and runs its
 * body at once, and invokeSuspend writes the log line under ConstraintsTracker.TAG.
 */
package app.work.coroutine;

import kotlin.jvm.functions.Function2;

import intrinsics.Intrinsics;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import work.spec.Constraints;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import work.Logger;

public final class ConstraintsChangedAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Constraints constraints;

    public ConstraintsChangedAction(Constraints constraints, Continuation continuation) {
        // Arity 2, for the scope and the continuation.
        super(2, continuation);
        this.constraints = constraints;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object ignored, Continuation continuation) {
        // The scope argument is not used; only the constraints go into the new instance.
        return new ConstraintsChangedAction(this.constraints, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ConstraintsChangedAction action = (ConstraintsChangedAction) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so its result is dropped and Unit is returned directly.
        action.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the resumed value is a failure, before anything is logged.
        Intrinsics.throwOnFailure(result);
        Logger.get().debug(ConstraintsTracker.TAG, "Constraints changed for " + constraints);
        return Unit.INSTANCE;
    }
}
