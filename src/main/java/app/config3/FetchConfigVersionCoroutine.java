/*
 * A suspend lambda that asks the view model's remote config loader for one user's config version
 * record. It builds a ConfigCall of kind 0 from the userId and the loader, passes it to e_2.B, and
 * returns that result as a VersionInfo.
 */
package app.config3;

import app.config5.ConfigCall;

import app.config5.ConfigLoader;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import version.VersionInfo;

import ba.m0_2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Fetches the config version record for userId with call kind 0.
 */
public final class FetchConfigVersionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConfigViewModel viewModel;
    public final String userId;

    public FetchConfigVersionCoroutine(ConfigViewModel configViewModel, String userId, Continuation continuation)
    {
        // Arity 2 matches Function2, which takes a receiver and a continuation.
        super(2, continuation);
        this.viewModel = configViewModel;
        this.userId = userId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run starts from a fresh instance that carries the same view model and userId, so an
        // instance's coroutine state is not reused.
        return new FetchConfigVersionCoroutine(this.viewModel, this.userId, continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((FetchConfigVersionCoroutine) create(receiver, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        m0_2.X(obj);
        ConfigLoader configLoader = this.viewModel.remoteConfigRepository;
        // Dereferencing the loader makes a missing repository throw NullPointerException here,
        // before the call is built.
        configLoader.getClass();
        String userId = this.userId;
        m0_2.l("userId", userId);
        // The result is not null-checked. A null record reaches the caller unchanged.
        return (VersionInfo) com.bumptech.glide.e_2.B(new ConfigCall(userId, configLoader, 0));
    }
}
