package app.config3;

import ba.m0_2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Reads the stored user's username. getUser() must not return null.
 */
public final class ReadUsernameCoroutine extends ta.g_2 implements ab.p_2 {
    public final CredentialsViewModel viewModel;

    public ReadUsernameCoroutine(CredentialsViewModel credentialsViewModel, ra.d_2 continuation)
    {
        super(2, continuation);
        this.viewModel = credentialsViewModel;
    }

    @Override
    public final ra.d_2 g(Object obj, ra.d_2 continuation) {
        return new ReadUsernameCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object j(Object receiver, Object completion) {
        return ((ReadUsernameCoroutine) g((jb.w_2) receiver, (ra.d_2) completion)).n(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object n(Object obj) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        m0_2.X(obj);
        String username = this.viewModel.userRepository.getUser().getUsername();
        // A missing username becomes "" so observers always receive a String.
        return username == null ? "" : username;
    }
}
