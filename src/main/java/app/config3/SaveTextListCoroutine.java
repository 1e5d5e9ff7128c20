package app.config3;

import java.util.List;

import ba.m0_2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Saves the text list locally.
 */
public final class SaveTextListCoroutine extends ta.g_2 implements ab.p_2 {
    public final TextViewModel viewModel;
    public final List list;

    public SaveTextListCoroutine(TextViewModel textViewModel, List list, ra.d_2 continuation)
    {
        super(2, continuation);
        this.viewModel = textViewModel;
        this.list = list;
    }

    @Override
    public final ra.d_2 g(Object obj, ra.d_2 continuation) {
        return new SaveTextListCoroutine(this.viewModel, this.list, continuation);
    }

    @Override
    public final Object j(Object receiver, Object completion) {
        return ((SaveTextListCoroutine) g((jb.w_2) receiver, (ra.d_2) completion)).n(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object n(Object obj) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        m0_2.X(obj);
        // textLiveData is not refreshed here. Observers see the new texts only after loadText
        // runs.
        this.viewModel.localTextRepository.saveTexts(this.list);
        return kotlin.Unit.INSTANCE;
    }
}
