/*
 * Enables automatic messaging initialization when a task completes. Under the lock of the
 * messaging instance's auto-init state, it drops any pending event subscription, persists
 * auto_init as true and triggers a sync if one is needed. The task itself is not read beyond a
 * parameter check.
 */
package app.handlers;

import android.content.SharedPreferences;

import app.support.AppHandle;

import com.quatanix.presenter.MainActivity;
import com.google.firebase.messaging.FirebaseMessaging;

import common.Helpers;

import components.EventBus;

import events.EventHandler;
import events.Subscriber;

import inject.Provider;

import messaging.AutoInitState;

import tasks.OnCompleteListener;
import tasks.Task;

/**
 * The constructor argument is ignored, because the state always comes from FirebaseMessaging's
 * instance. get() always throws; only onComplete does work.
 */
public final class FirebaseInitListener implements OnCompleteListener, EventHandler, Provider {
    public FirebaseInitListener(AutoInitState autoInitState) {
    }

    public FirebaseInitListener() {
    }

    // Turns Firebase Messaging auto-init on once the task completes.
    @Override
    public void onComplete(Task task) {
        int i = MainActivity.INITIAL_STATE;
        Helpers.checkNotNullParameter("it", task);
        AutoInitState autoInit = FirebaseMessaging.getInstance().autoInit;
        // All updates happen under this state's monitor, so code that synchronizes on the same
        // object sees them together.
        synchronized (autoInit) {
            autoInit.initialize();
            Object handler = autoInit.eventHandler;
            // With auto-init now set explicitly, the stored handler is removed from the bus and
            // cleared.
            if (handler != null) {
                Subscriber subscriber = (Subscriber) autoInit.subscriber;
                ((EventBus) subscriber).unsubscribe((EventHandler) handler);
                autoInit.eventHandler = null;
            }
            AppHandle firebaseApp = ((FirebaseMessaging) autoInit.messaging).firebaseApp;
            firebaseApp.checkNotDeleted();
            SharedPreferences.Editor edit = firebaseApp.applicationContext.getSharedPreferences("com.google.firebase.messaging", 0).edit();
            edit.putBoolean("auto_init", true);
            // apply writes to disk asynchronously, but the in-memory preference is updated at
            // once.
            edit.apply();
            ((FirebaseMessaging) autoInit.messaging).startSyncIfNecessary();
            // Set last, after the preference and sync steps.
            autoInit.enabled = Boolean.TRUE;
        }
    }

    @Override
    public Object get() {
        throw new IllegalStateException();
    }
}
