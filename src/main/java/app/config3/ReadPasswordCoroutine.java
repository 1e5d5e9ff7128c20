/*
 * Returns the password of the user from CredentialsViewModel's userRepository, with null replaced
 * by the empty string. SessionInfoSupplier runs this for kind 1 and wraps the output of m0_2.M in
 * a new f0_2.
 */
package app.config3;

import ba.m0_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ReadPasswordCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CredentialsViewModel viewModel;

    public ReadPasswordCoroutine(CredentialsViewModel credentialsViewModel, Continuation continuation)
    {
        super(2, continuation);
        this.viewModel = credentialsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReadPasswordCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((ReadPasswordCoroutine) create(receiver, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        m0_2.X(obj);
        String password = this.viewModel.userRepository.getUser().getPassword();
        // Callers never get null from this body: a user with no password gives "".
        return password == null ? "" : password;
    }
}
