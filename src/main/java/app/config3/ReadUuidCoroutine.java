/*
 * Returns the uuid of the user from CredentialsViewModel's userRepository, with null replaced by
 * the empty string. SessionInfoSupplier runs this for every kind other than 0 and 1.
 */
package app.config3;

import ba.m0_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ReadUuidCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CredentialsViewModel viewModel;

    public ReadUuidCoroutine(CredentialsViewModel credentialsViewModel, Continuation continuation)
    {
        super(2, continuation);
        this.viewModel = credentialsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReadUuidCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((ReadUuidCoroutine) create(receiver, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        m0_2.X(obj);
        String uuid = this.viewModel.userRepository.getUser().getUuid();
        // Callers never get null from this body: a user with no uuid gives "".
        return uuid == null ? "" : uuid;
    }
}
