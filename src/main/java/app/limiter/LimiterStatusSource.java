package app.limiter;

import app.messages.MessageLogger;

import app.scheduling.ModuleProvider;

import app.text.AppTextRepository;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import runtime.Intrinsics;

import com.quatanix.presenter.services.LimiterAndroidService;

import coroutine.context.Continuation;

import coroutine.base.SuspendLambdaBase;

/**
 * Reads the stored texts from the limiter service's repository and passes them through
 * ModuleProvider.wrap. The body never suspends.
 */
public final class LimiterStatusSource extends SuspendLambdaBase implements MessageLogger {
    public final LimiterAndroidService limiterService;

    public LimiterStatusSource(LimiterAndroidService limiterAndroidService, Continuation continuation) {
        super(2, continuation);
        this.limiterService = limiterAndroidService;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LimiterStatusSource(this.limiterService, continuation);
    }

    @Override
    public final Object log(Object obj, Object obj2) {
        // Unlike the other tasks, this returns the wrapped texts rather than Unit.
        return ((LimiterStatusSource) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure(obj);
        return ModuleProvider.toTextModel(((AppTextRepository) this.limiterService.textRepository.getValue()).getTexts());
    }
}
