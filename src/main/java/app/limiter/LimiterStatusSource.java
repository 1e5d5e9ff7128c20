/*
 * Reads the stored app texts from the LimiterAndroidService's text repository and converts them
 * with ModuleProvider.toTextModel, as a coroutine body. The repository is resolved lazily, on
 * first use.
 */
package app.limiter;

import kotlin.jvm.functions.Function2;

import app.scheduling.ModuleProvider;

import app.text.AppTextRepository;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import runtime.Intrinsics;

import com.quatanix.presenter.services.LimiterAndroidService;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LimiterStatusSource extends SuspendLambda implements Function2<Object, Object, Object> {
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
    public final Object invoke(Object obj, Object obj2) {
        // invoke passes on the body's result, the converted text model. The body has no suspension
        // point, so that result is never the suspended marker.
        return ((LimiterStatusSource) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure(obj);
        return ModuleProvider.toTextModel(((AppTextRepository) this.limiterService.textRepository.getValue()).getTexts());
    }
}
