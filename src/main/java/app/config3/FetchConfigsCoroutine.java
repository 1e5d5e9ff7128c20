/*
 * A suspend lambda that asks the view model's remote config loader for the config list of one id.
 * It wraps the id and the loader in a ConfigCall of kind 1 and passes that to e_2.B. Unlike the
 * version fetch, it checks the result before returning it as a String.
 */
package app.config3;

import app.config5.ConfigCall;

import app.config5.ConfigLoader;

import ba.m0_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Fetches the config list (a string) for id with call kind 1.
 */
public final class FetchConfigsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConfigViewModel viewModel;
    public final String id;

    public FetchConfigsCoroutine(ConfigViewModel configViewModel, String id, Continuation continuation)
    {
        // Arity 2 fits invoke's two arguments, the receiver and the continuation.
        super(2, continuation);
        this.viewModel = configViewModel;
        this.id = id;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FetchConfigsCoroutine(this.viewModel, this.id, continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        // invoke builds a new instance through create and runs its body with Unit, so the id
        // reaches the body through a field rather than as an argument.
        return ((FetchConfigsCoroutine) create(receiver, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        m0_2.X(obj);
        ConfigLoader configLoader = this.viewModel.remoteConfigRepository;
        // Calling getClass makes a missing repository throw NullPointerException here.
        configLoader.getClass();
        String id = this.id;
        // The check is labelled "userId" even though the field is id.
        m0_2.l("userId", id);
        Object result = com.bumptech.glide.e_2.B(new ConfigCall(id, configLoader, 1));
        // A null result fails here rather than being returned.
        m0_2.k("runRetryWithBackoff(...)", result);
        return (String) result;
    }
}
