package app.config3;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Coroutine body that calls stopRefreshing on the owner.
 */
public final class RefreshTask extends ta.g_2 implements ab.p_2 {
    public final HomeViewModel owner;

    public RefreshTask(HomeViewModel homeViewModel, ra.d_2 continuation) {
        super(2, continuation);
        this.owner = homeViewModel;
    }

    @Override
    public final ra.d_2 g(Object value, ra.d_2 continuation) {
        RefreshTask refreshTask = new RefreshTask(this.owner, continuation);
        return refreshTask;
    }

    @Override
    public final Object j(Object scope, Object continuation) {
        // Runs the body once with unit and returns unit whatever n returns.
        RefreshTask refreshTask = (RefreshTask) g((jb.w_2) scope, (ra.d_2) continuation);
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        refreshTask.n(unitValue);
        return unitValue;
    }

    @Override
    public final Object n(Object result) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        this.owner.stopRefreshing();
        return kotlin.Unit.INSTANCE;
    }
}
