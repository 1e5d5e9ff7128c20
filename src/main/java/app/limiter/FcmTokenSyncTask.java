/*
 * Uploads a new push token for this device and the signed-in user, and falls back to a queued
 * background job when the direct upload fails. The device id comes from the application context,
 * the user id from AppSession, and the send goes through the service's DeviceGrpcClient. Any
 * exception on that path is printed and then leads to a unique one-time FcmTokenSyncWorker request
 * that carries the token as input.
 */
package app.limiter;

import kotlin.jvm.functions.Function2;

import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import runtime.Intrinsics;

import work.ExistingWorkPolicy;
import work.Data;
import work.OneTimeRequestBuilder;
import work.WorkRequest;
import work.WorkRequestBuilder;

import com.quatanix.presenter.services.DtFirebaseMessagingService;
import com.quatanix.presenter.workers.FcmTokenSyncWorker;

import work.manager.WorkManager;

import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

import session.AppSession;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import device.DeviceIds;

import app.device.DeviceGrpcClient;

import validation.DataValidator;

public final class FcmTokenSyncTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DtFirebaseMessagingService service;
    public final String token;

    public FcmTokenSyncTask(DtFirebaseMessagingService dtFirebaseMessagingService, String str, Continuation continuation) {
        super(2, continuation);
        this.service = dtFirebaseMessagingService;
        this.token = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FcmTokenSyncTask(this.service, this.token, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body never returns the suspended marker, so invoke runs it synchronously and always
        // returns Unit.
        FcmTokenSyncTask fcmTokenSyncTask = (FcmTokenSyncTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        fcmTokenSyncTask.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str = this.token;
        DtFirebaseMessagingService dtFirebaseMessagingService = this.service;
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure(obj);
        try {
            Context applicationContext = dtFirebaseMessagingService.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue("getApplicationContext(...)", applicationContext);
            String strH = DeviceIds.deviceId(applicationContext);
            String str2 = AppSession.userId;
            if (str2 == null) {
                Intrinsics.throwUninitialized("userId");
                throw null;
            }
            ((DeviceGrpcClient) dtFirebaseMessagingService.deviceClient.getValue()).sendFcmToken(strH, str2, str);
        } catch (Exception e7) {
            e7.printStackTrace();
            // Hand the token to a background worker so the upload is retried later
            dtFirebaseMessagingService.getClass();
            Context applicationContext2 = dtFirebaseMessagingService.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue("getApplicationContext(...)", applicationContext2);
            // A null token throws here. Because this runs inside the catch block, that failure is
            // not caught and leaves the coroutine.
            Intrinsics.checkNotNullParameter("token", str);
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            // The token is stored under the key "FcmTokenSyncWorker"; the same string is used as
            // the tag and as the unique work name below.
            linkedHashMap.put("FcmTokenSyncWorker", str);
            Data data = new Data(linkedHashMap);
            DataValidator.validate(data);
            WorkRequestBuilder oneTimeRequestBuilder = new OneTimeRequestBuilder(FcmTokenSyncWorker.class);
            oneTimeRequestBuilder.tags.add("FcmTokenSyncWorker");
            oneTimeRequestBuilder.workSpec.input = data;
            // The worker runs at once; a failed run is retried after a backoff counted in
            // minutes.
            WorkRequest workRequestA = oneTimeRequestBuilder.withDelay(TimeUnit.MINUTES).build();
            WorkManager workManagerH = WorkManager.getInstance(applicationContext2);
            // With REPLACE, a pending request under the same unique name is cancelled and
            // replaced, so repeated failures keep only the latest token queued instead of piling
            // up uploads.
            workManagerH.enqueueUniqueWork("FcmTokenSyncWorker", ExistingWorkPolicy.REPLACE, workRequestA);
        }
        return Unit.INSTANCE;
    }
}
