package app.config3;

import app.scheduling.ModuleProvider;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Coroutine body that turns the owner's stored texts into a text model.
 */
public final class ProfileLoadTask extends ta.g_2 implements ab.p_2 {
    public final HomeViewModel owner;

    public ProfileLoadTask(HomeViewModel homeViewModel, ra.d_2 continuation) {
        super(2, continuation);
        this.owner = homeViewModel;
    }

    @Override
    public final ra.d_2 g(Object value, ra.d_2 continuation) {
        return new ProfileLoadTask(this.owner, continuation);
    }

    @Override
    public final Object j(Object scope, Object continuation) {
        return ((ProfileLoadTask) g((jb.w_2) scope, (ra.d_2) continuation))
                .n(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object n(Object result) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Never suspends. The converted model is the coroutine's result.
        return ModuleProvider.toTextModel(this.owner.localTextRepository.getTexts());
    }
}
