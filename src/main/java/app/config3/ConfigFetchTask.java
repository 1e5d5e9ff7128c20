package app.config3;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Coroutine body that loads settings through the owner's local app config repository.
 */
public final class ConfigFetchTask extends ta.g_2 implements ab.p_2 {
    public final HomeViewModel owner;

    public ConfigFetchTask(HomeViewModel homeViewModel, ra.d_2 continuation) {
        super(2, continuation);
        this.owner = homeViewModel;
    }

    @Override
    public final ra.d_2 g(Object value, ra.d_2 continuation) {
        return new ConfigFetchTask(this.owner, continuation);
    }

    @Override
    public final Object j(Object scope, Object continuation) {
        return ((ConfigFetchTask) g((jb.w_2) scope, (ra.d_2) continuation))
                .n(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object n(Object result) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Never suspends. The loadSettings() result is the coroutine's result.
        return this.owner.localAppConfigRepository.loadConfig();
    }
}
