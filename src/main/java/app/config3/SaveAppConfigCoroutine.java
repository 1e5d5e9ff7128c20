package app.config3;

import app.config4.AppConfigLoader;

import ba.m0_2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Stores the config text under "app_config". The text replaces any earlier value.
 */
public final class SaveAppConfigCoroutine extends ta.g_2 implements ab.p_2 {
    public final AppConfigViewModel viewModel;
    public final String content;

    public SaveAppConfigCoroutine(AppConfigViewModel appConfigViewModel, String content, ra.d_2 continuation)
    {
        super(2, continuation);
        this.viewModel = appConfigViewModel;
        this.content = content;
    }

    @Override
    public final ra.d_2 g(Object obj, ra.d_2 continuation) {
        return new SaveAppConfigCoroutine(this.viewModel, this.content, continuation);
    }

    @Override
    public final Object j(Object receiver, Object completion) {
        return ((SaveAppConfigCoroutine) g((jb.w_2) receiver, (ra.d_2) completion)).n(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object n(Object obj) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        m0_2.X(obj);
        AppConfigLoader appConfigLoader = this.viewModel.localAppConfigRepository;
        appConfigLoader.getClass();
        String content = this.content;
        // content must not be null.
        m0_2.l("content", content);
        // "app_config_version" is left untouched. Saving content does not change what the version
        // check compares against.
        appConfigLoader.dataSource.putString("app_config", content);
        return kotlin.Unit.INSTANCE;
    }
}
