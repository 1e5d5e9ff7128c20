// Stand-in for com.google.firebase.messaging.FirebaseMessaging with real local effects and no
// network. Fields and methods carry the minified names the code uses: b the context, c the GMS
// RPC, f the init executor, e() the stored token (getTokenWithoutTriggeringSync), h()
// shouldRetainProxyNotifications, static b(task, delay) enqueueTaskWithDelaySeconds. With no
// messaging server here, a token is minted on the device, kept in the messaging store and handed to
// the app's FirebaseMessagingService as a new token.
package com.google.firebase.messaging;

import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.util.Log;

import app.support.AppHandle;

import concurrent.NamedThreadFactory;

import fcm.GmsRpc;

import firebase.DefaultApp;

import messaging.AutoInitState;

import tasks.PendingTask;
import tasks.TaskSource;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class FirebaseMessaging {
    static final String TAG = "FirebaseMessaging";
    private static final String STORE = "com.google.android.gms.appid";
    private static final String TOKEN_KEY = "|T|*";
    private static ScheduledExecutorService syncExecutor;

    public final AppHandle firebaseApp;
    public final Context b;
    public final GmsRpc c;
    public final Executor f = Executors.newSingleThreadExecutor(new NamedThreadFactory("Firebase-Messaging-Init"));
    public final AutoInitState autoInit;
    private boolean syncScheduled;

    public FirebaseMessaging(DefaultApp app) {
        this.firebaseApp = app;
        this.b = app.applicationContext;
        this.c = new GmsRpc(this.b);
        this.autoInit = new AutoInitState(this, app.get(components.EventBus.class));
        f.execute(() -> {
            if (autoInit.isEnabled()) {
                startSyncIfNecessary();
            }
        });
    }

    public static FirebaseMessaging getInstance() {
        return DefaultApp.getInstance().get(FirebaseMessaging.class);
    }

    /** The token kept on the device, or null when there is none. */
    public String e() {
        return store().getString(TOKEN_KEY, null);
    }

    /** The stored token, fetched (minted here) first when there is none. */
    public PendingTask<String> getToken() {
        TaskSource<String> source = new TaskSource<>();
        f.execute(() -> {
            try {
                source.setResult(blockingGetToken());
            } catch (RuntimeException ex) {
                source.setException(ex);
            }
        });
        return source.task;
    }

    /** Drops the stored token (deleteToken's local part). */
    public void deleteStoredToken() {
        store().edit().remove(TOKEN_KEY).apply();
    }

    /** True when notifications are delegated to Play services (API 29+). */
    public boolean h() {
        if (Build.VERSION.SDK_INT < 29) {
            return false;
        }
        NotificationManager manager = b.getSystemService(NotificationManager.class);
        return "com.google.android.gms".equals(manager.getNotificationDelegate());
    }

    /** Starts a token sync when there is no token and none is scheduled. */
    public synchronized void startSyncIfNecessary() {
        if (e() == null && !syncScheduled) {
            syncScheduled = true;
            b(new app.messaging.ConnectivitySyncJob(this), 0L);
        }
    }

    /** Runs the sync task: gets a token and marks the sync done. */
    public void sync() {
        blockingGetToken();
        synchronized (this) {
            syncScheduled = false;
        }
    }

    public static synchronized void b(Runnable task, long delaySeconds) {
        if (syncExecutor == null) {
            syncExecutor = Executors.newSingleThreadScheduledExecutor(new NamedThreadFactory("Firebase-Messaging-Sync"));
        }
        syncExecutor.schedule(task, delaySeconds, TimeUnit.SECONDS);
    }

    private synchronized String blockingGetToken() {
        String token = e();
        if (token == null) {
            token = UUID.randomUUID().toString();
            store().edit().putString(TOKEN_KEY, token).apply();
            deliverNewToken(token);
        }
        return token;
    }

    // As the messaging library does, a new token goes to the app's messaging service.
    private void deliverNewToken(String token) {
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(b.getPackageName());
        List<ResolveInfo> services = b.getPackageManager().queryIntentServices(intent, 0);
        if (services.isEmpty()) {
            Log.w(TAG, "No FirebaseMessagingService to receive the new token");
            return;
        }
        ResolveInfo info = services.get(0);
        Intent newToken = new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN)
                .setComponent(new ComponentName(info.serviceInfo.packageName, info.serviceInfo.name))
                .putExtra("token", token);
        b.startService(newToken);
    }

    private SharedPreferences store() {
        return b.getSharedPreferences(STORE, Context.MODE_PRIVATE);
    }
}
