/*
 * Asks the remote text service for a user's text version and compares it with the value stored
 * under "app_text_version". It then stores the remote version and returns Boolean true when the
 * two differ. Any Throwable becomes a value through m0_2.p. A non-null result from na.h_2.a is
 * printed and reported as false. No path returns COROUTINE_SUSPENDED.
 */
package app.config3;

import app.text.RemoteTextSource;

import app.text.AppTextRepository;
import app.text.TextServiceClient;

import ba.m0_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class TextVersionChangeCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final TextViewModel viewModel;
    public final String userId;

    public TextVersionChangeCheck(TextViewModel textViewModel, String userId, Continuation continuation)
    {
        super(2, continuation);
        this.viewModel = textViewModel;
        this.userId = userId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TextVersionChangeCheck textVersionChangeCheck = new TextVersionChangeCheck(this.viewModel, this.userId, continuation);
        textVersionChangeCheck.scope = obj;
        return textVersionChangeCheck;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((TextVersionChangeCheck) create(receiver, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        m0_2.X(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        TextViewModel textViewModel = this.viewModel;
        String userId = this.userId;
        try {
            TextServiceClient textServiceClient = textViewModel.remoteTextRepository;
            AppTextRepository appTextRepository = textViewModel.localTextRepository;
            textServiceClient.getClass();
            m0_2.l("userId", userId);
            // With 1 as the third argument, the result from e_2.B is read as a Number.
            // FetchTextListCoroutine passes 0 and reads a List.
            int remoteVersion = ((Number) com.bumptech.glide.e_2.B(new RemoteTextSource(userId, textServiceClient, 1))).intValue();
            String storedVersion = appTextRepository.store.getString("app_text_version", "0");
            // A missing key reads as "0", and a null string also counts as 0. Remote 3 against
            // stored "2" gives true, and 3 against "3" gives false. If the stored text is not
            // numeric, parseInt throws, the new version is not stored, and false is returned.
            obj = Boolean.valueOf(remoteVersion != (storedVersion != null ? Integer.parseInt(storedVersion) : 0));
            // This write happens whether or not the versions matched, so the next check compares
            // against this value.
            appTextRepository.store.putString("app_text_version", String.valueOf(remoteVersion));
        } catch (Throwable throwable) {
            obj = m0_2.p(throwable);
        }
        Throwable failure = na.h_2.a(obj);
        if (failure != null) {
            failure.printStackTrace();
            obj = Boolean.FALSE;
        }
        return obj;
    }
}
