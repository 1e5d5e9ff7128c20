package app.config3;

import ba.m0_2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Reads the stored user's password. getUser() must not return null.
 */
public final class ReadPasswordCoroutine extends ta.g_2 implements ab.p_2 {
    public final CredentialsViewModel viewModel;

    public ReadPasswordCoroutine(CredentialsViewModel credentialsViewModel, ra.d_2 continuation)
    {
        super(2, continuation);
        this.viewModel = credentialsViewModel;
    }

    @Override
    public final ra.d_2 g(Object obj, ra.d_2 continuation) {
        return new ReadPasswordCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object j(Object receiver, Object completion) {
        return ((ReadPasswordCoroutine) g((jb.w_2) receiver, (ra.d_2) completion)).n(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object n(Object obj) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        m0_2.X(obj);
        String password = this.viewModel.userRepository.getUser().getPassword();
        // A missing password becomes "" so observers always receive a String.
        return password == null ? "" : password;
    }
}
