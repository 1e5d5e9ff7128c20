/*
 * Coroutine body that loads the app configuration through the owner module's lazily resolved
 * AppConfigLoader and returns what loadConfig returns.
 */
package app.config5;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.config4.AppConfigLoader;

import kotlin.jvm.functions.Function2;

import runtime.Checks;


public final class ConfigFetchJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConfigModule owner;

    public ConfigFetchJob(ConfigModule owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each start gets a fresh instance bound to the same owner; the value argument is ignored.
        return new ConfigFetchJob(owner, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ConfigFetchJob) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(result);
        // Runs without a suspension point, so the result is returned directly; the failure check
        // above runs first on the resumed value.
        return ((AppConfigLoader) owner.configLazy.getValue()).loadConfig();
    }
}
