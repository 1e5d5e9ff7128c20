/*
 * Reads the current ServerProfile from ConfigViewModel's localConfigRepository and converts it
 * with ModuleProvider.toServerModel. It passes the result to configsLiveData's i, then returns
 * Unit. Nothing is caught, so an exception from the repository or the conversion reaches the
 * caller.
 */
package app.config3;

import ba.m0_2;

import app.profile.ServerProfile;

import app.scheduling.ModuleProvider;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LoadSettingsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConfigViewModel viewModel;

    public LoadSettingsCoroutine(ConfigViewModel configViewModel, Continuation continuation)
    {
        super(2, continuation);
        this.viewModel = configViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadSettingsCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((LoadSettingsCoroutine) create(receiver, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        m0_2.X(obj);
        ConfigViewModel configViewModel = this.viewModel;
        androidx.lifecycle.f0_2 configsLiveData = configViewModel.configsLiveData;
        ServerProfile profile = configViewModel.localConfigRepository.getCurrentConfig();
        // When there is no current profile, configsLiveData still receives a value, null, and
        // toServerModel is never called with null.
        configsLiveData.i(profile != null ? ModuleProvider.toServerModel(profile) : null);
        return kotlin.Unit.INSTANCE;
    }
}
