package app.config3;

import app.text.RemoteTextSource;

import app.text.AppTextRepository;
import app.text.TextServiceClient;

import ba.m0_2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Yields true only when the remote text version differs from the stored one. The remote version is
 * then stored, so the change is reported once.
 */
public final class TextVersionChangeCheck extends ta.g_2 implements ab.p_2 {
    public Object scope;
    public final TextViewModel viewModel;
    public final String userId;

    public TextVersionChangeCheck(TextViewModel textViewModel, String userId, ra.d_2 continuation)
    {
        super(2, continuation);
        this.viewModel = textViewModel;
        this.userId = userId;
    }

    @Override
    public final ra.d_2 g(Object obj, ra.d_2 continuation) {
        TextVersionChangeCheck textVersionChangeCheck = new TextVersionChangeCheck(this.viewModel, this.userId, continuation);
        textVersionChangeCheck.scope = obj;
        return textVersionChangeCheck;
    }

    @Override
    public final Object j(Object receiver, Object completion) {
        return ((TextVersionChangeCheck) g((jb.w_2) receiver, (ra.d_2) completion)).n(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object n(Object obj) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        m0_2.X(obj);
        jb.w_2 coroutineScope = (jb.w_2) this.scope;
        TextViewModel textViewModel = this.viewModel;
        String userId = this.userId;
        try {
            TextServiceClient textServiceClient = textViewModel.remoteTextRepository;
            AppTextRepository appTextRepository = textViewModel.localTextRepository;
            textServiceClient.getClass();
            m0_2.l("userId", userId);
            int remoteVersion = ((Number) com.bumptech.glide.e_2.B(new RemoteTextSource(userId, textServiceClient, 1))).intValue();
            // A missing key reads as "0". On first run a remote version of 0 counts as unchanged.
            String storedVersion = appTextRepository.store.getString("app_text_version", "0");
            // A non-numeric stored value throws before the new version is saved. It yields false.
            obj = Boolean.valueOf(remoteVersion != (storedVersion != null ? Integer.parseInt(storedVersion) : 0));
            // Written after the comparison. Writing first would hide the change.
            appTextRepository.store.putString("app_text_version", String.valueOf(remoteVersion));
        } catch (Throwable throwable) {
            obj = m0_2.p(throwable);
        }
        // Any failure is logged and read as false, the same as "no change".
        Throwable failure = na.h_2.a(obj);
        if (failure != null) {
            failure.printStackTrace();
            obj = Boolean.FALSE;
        }
        return obj;
    }
}
