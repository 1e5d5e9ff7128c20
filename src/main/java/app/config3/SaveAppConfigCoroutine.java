/*
 * Writes the given content string into the local loader's dataSource under the key "app_config",
 * replacing any earlier value, and returns Unit. The version kept under "app_config_version" is
 * written separately, by ConfigVersionChangeCheck.
 */
package app.config3;

import app.config4.AppConfigLoader;

import ba.m0_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SaveAppConfigCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppConfigViewModel viewModel;
    public final String content;

    public SaveAppConfigCoroutine(AppConfigViewModel appConfigViewModel, String content, Continuation continuation)
    {
        super(2, continuation);
        this.viewModel = appConfigViewModel;
        this.content = content;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveAppConfigCoroutine(this.viewModel, this.content, continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((SaveAppConfigCoroutine) create(receiver, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        m0_2.X(obj);
        AppConfigLoader appConfigLoader = this.viewModel.localAppConfigRepository;
        appConfigLoader.getClass();
        String content = this.content;
        m0_2.l("content", content);
        // Nothing here re-reads the config or gives appConfigLiveData a new value, so the view
        // model's FieldList stays as its constructor loaded it.
        appConfigLoader.dataSource.putString("app_config", content);
        return kotlin.Unit.INSTANCE;
    }
}
