/*
 * Stores the given ServerProfile as the current config in ConfigViewModel's localConfigRepository,
 * then calls launchSync on the same view model. Returns Unit.
 */
package app.config3;

import app.profile.ServerProfile;

import ba.m0_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SaveUserCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConfigViewModel viewModel;
    public final ServerProfile user;

    public SaveUserCoroutine(ConfigViewModel configViewModel, ServerProfile serverProfile, Continuation continuation)
    {
        super(2, continuation);
        this.viewModel = configViewModel;
        this.user = serverProfile;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveUserCoroutine(this.viewModel, this.user, continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((SaveUserCoroutine) create(receiver, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        m0_2.X(obj);
        ConfigViewModel configViewModel = this.viewModel;
        // The profile is saved before launchSync is called, so it is already in
        // localConfigRepository when that call starts. If the save throws, launchSync is not
        // reached.
        configViewModel.localConfigRepository.saveCurrentConfig(this.user);
        configViewModel.launchSync();
        return kotlin.Unit.INSTANCE;
    }
}
