/*
 * Coroutine body run by LevelCommandBridge.execute: it calls activateConfig on the owner's
 * ConfigViewModel with the level fixed at construction, then completes with Unit.
 */
package bridge;

import ba.m0_2;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class WriteLevelCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final LevelCommandBridge owner;
    /**
     * Fixed per instance and copied by create, so the fresh instance run by invoke applies the
     * same level. For example, execute(3) activates 3.
     */
    public final int level;

    public WriteLevelCoroutine(LevelCommandBridge owner, int level, Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.level = level;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        return new WriteLevelCoroutine(owner, level, completion);
    }


    @Override
    public final Object invoke(Object scope, Object completion) {

        WriteLevelCoroutine coroutine = (WriteLevelCoroutine) create((CoroutineScope) scope, (Continuation) completion);

        Unit unit = Unit.INSTANCE;

        // The return of invokeSuspend is dropped, so callers always get Unit.
        coroutine.invokeSuspend(unit);

        return unit;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons singleton = CoroutineSingletons.COROUTINE_SUSPENDED;

        m0_2.X(result);

        // No range check happens here, so any int, including negatives, reaches activateConfig
        // unchanged.
        owner.config.activateConfig(level);

        return Unit.INSTANCE;
    }
}
