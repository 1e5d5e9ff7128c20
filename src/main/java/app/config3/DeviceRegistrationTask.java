/*
 * Registers this device with the backend over DeviceGrpcClient, as a coroutine body bound to a
 * HomeViewModel. invokeSuspend sends the device id, the session's user id and a description of the
 * hardware and OS. On success it records HAS_SAVED_DEVICE as true in mmkv, and on any Exception it
 * enqueues DeviceRegistrationWorker with the application instead. invoke returns Unit whatever
 * invokeSuspend returns.
 */
package app.config3;

import android.os.Build;

import ba.m0_2;

import app.device.DeviceGrpcClient;

import com.quatanix.presenter.workers.DeviceRegistrationWorker;

import device.DeviceIds;
import device.DeviceInfo;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import session.AppSession;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class DeviceRegistrationTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeViewModel owner;

    public DeviceRegistrationTask(HomeViewModel homeViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = homeViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DeviceRegistrationTask(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        DeviceRegistrationTask deviceRegistrationTask = (DeviceRegistrationTask) create(
                scope, (Continuation) continuation);
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        deviceRegistrationTask.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        HomeViewModel homeViewModel = this.owner;
        try {
            DeviceGrpcClient deviceGrpc = homeViewModel.deviceGrpc;
            String deviceId = DeviceIds.deviceId(homeViewModel.getApplication());
            String userId = AppSession.userId;
            // When m0_2.Y returns, throw null raises a NullPointerException inside the try, so a
            // missing user id also ends with the worker being enqueued.
            if (userId == null) {
                m0_2.Y("userId");
                throw null;
            }
            // The description joins manufacturer, model, release and SDK level. For example,
            // manufacturer M, model X, release 13 and SDK 33 give "M X, ANDROID 13 (API 33)".
            deviceGrpc.register(new DeviceInfo(deviceId, userId, Build.MANUFACTURER + " " + Build.MODEL
                    + ", ANDROID " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")"));
            // Reached only when register returned normally.
            homeViewModel.mmkv.putBoolean("HAS_SAVED_DEVICE", true);
            return unitValue;
        } catch (Exception exception) {
            DeviceRegistrationWorker.Companion.enqueue(homeViewModel.getApplication());
            return unitValue;
        }
    }
}
