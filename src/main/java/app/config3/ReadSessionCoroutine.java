package app.config3;

import ba.m0_2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Returns the raw local config, not converted to a FieldList.
 */
public final class ReadSessionCoroutine extends ta.g_2 implements ab.p_2 {
    public final AppConfigViewModel viewModel;

    public ReadSessionCoroutine(AppConfigViewModel appConfigViewModel, ra.d_2 continuation)
    {
        super(2, continuation);
        this.viewModel = appConfigViewModel;
    }

    @Override
    public final ra.d_2 g(Object obj, ra.d_2 continuation) {
        return new ReadSessionCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object j(Object receiver, Object completion) {
        return ((ReadSessionCoroutine) g((jb.w_2) receiver, (ra.d_2) completion)).n(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object n(Object obj) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        m0_2.X(obj);
        // Load errors propagate to the caller. The constructor instead catches them.
        return this.viewModel.localAppConfigRepository.loadConfig();
    }
}
