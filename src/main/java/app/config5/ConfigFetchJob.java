package app.config5;

import coroutine.context.Continuation;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import lambda.SuspendLambdaBase;

import app.config4.AppConfigLoader;

import app.messages.MessageLogger;

import runtime.Checks;


public final class ConfigFetchJob extends SuspendLambdaBase implements MessageLogger {
    public final ConfigModule owner;

    public ConfigFetchJob(ConfigModule owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ConfigFetchJob(owner, continuation);
    }

    @Override
    public final Object j(Object scope, Object completion) {
        return ((ConfigFetchJob) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(result);
        return ((AppConfigLoader) owner.configLazy.getValue()).loadConfig();
    }
}
