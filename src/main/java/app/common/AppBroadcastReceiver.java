/*
 * Routes broadcasts to one of several targets through a single receiver class: type fixes which
 * branch of onReceive runs and what INSTANCE is cast to there. Branches forward to a receiver
 * task's state update, an intent dispatcher, a background worker, an interaction service status
 * reply, limit monitoring on a limiter service, measurement trigger and batch notices, a one-shot
 * connectivity sync, and control of an OpenVPN service for any other type. Several branches turn
 * the int extra "key" into a VpnState through ActionMapper.fromCode and switch on its ordinal.
 * resolveUserId and registerConnectivityReceiver are helpers for the limiter and connectivity
 * cases.
 */
package app.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.Log;

import app.core.BackgroundWorker;
import app.core.WorkerTask;
import app.events.IntentDispatcher;
import app.limiter.LimitCheckRoutine;
import app.messaging.ConnectivitySyncJob;
import app.openvpn.ManagementConnection;
import app.profile.ServerProfile;
import app.profile.V2rayProfile;
import app.scheduling.MeasurementFlags;
import app.scheduling.MeasurementLogger;
import app.scheduling.MeasurementScheduler;
import app.scheduling.MeasurementService;
import app.settings.SettingsStore;
import app.support.ActionMapper;
import app.tasks.TaskRunnable;
import app.voice.AssistantStateTable;
import app.vpn.VpnState;
import ba.m0_2;
import com.common.service.DtInteractionService;
import com.quatanix.presenter.services.LimiterAndroidService;
import com.google.android.gms.internal.measurement.q9_2;
import com.google.firebase.messaging.FirebaseMessaging;
import config.Auth;
import de.blinkt.openvpn.core.OpenVPNService;

public final class AppBroadcastReceiver extends BroadcastReceiver {
    /**
     * Branch selector: 0 ReceiverTaskBase, 1 IntentDispatcher, 2 BackgroundWorker, 3
     * DtInteractionService, 4 LimiterAndroidService, 5 MeasurementService, 6 ConnectivitySyncJob,
     * any other value OpenVPNService; if type and target do not match, a ClassCastException is
     * thrown when a broadcast arrives.
     */
    public final int type;
    /**
     * Not final because the connectivity branch clears it after its single run.
     */
    public Object INSTANCE;

    public AppBroadcastReceiver(int type, Object target) {
        this.type = type;
        this.INSTANCE = target;
    }

    // Returns the V2Ray UUID or the user name of the profile, falling back to the stored user; null when empty
    public static final String resolveUserId(AppBroadcastReceiver receiver, ServerProfile profile) {
        boolean isV2ray = profile instanceof V2rayProfile;
        Auth auth = profile.getAuth();
        String userId;
        if (isV2ray) {
            userId = auth.getV2rayUUID();
            // The stored-user fallback casts INSTANCE to LimiterAndroidService, so this helper
            // only works on a receiver built for that service; the profile's own credential always
            // takes precedence.
            if (userId == null) {
                userId = ((SettingsStore) ((LimiterAndroidService) receiver.INSTANCE).settingsStore.getValue()).getUser().getUuid();
            }
        } else {
            userId = auth.getUsername();
            if (userId == null) {
                userId = ((SettingsStore) ((LimiterAndroidService) receiver.INSTANCE).settingsStore.getValue()).getUser().getUsername();
            }
        }
        return userId == null || userId.length() == 0 ? null : userId;
    }

    /**
     * Pairs with type 6: it registers this receiver for CONNECTIVITY_CHANGE on the object held by
     * the sync job's messaging field, the same object the type 6 branch later unregisters from.
     */
    public final void registerConnectivityReceiver() {
        if (Log.isLoggable("FirebaseMessaging", 3) || (Build.VERSION.SDK_INT == 23 && Log.isLoggable("FirebaseMessaging", 3))) {
            Log.d("FirebaseMessaging", "Connectivity change received registered");
        }
        IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        ((ConnectivitySyncJob) this.INSTANCE).messaging.b.registerReceiver(this, intentFilter);
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        int i = this.type;
        switch (i) {
            // Type 0 instances come from ReceiverTaskBase.register, which passes the task itself,
            // so any matching broadcast re-runs that task's applyState.
            case 0:
                ((ReceiverTaskBase) this.INSTANCE).applyState();
                return;
            case 1:
                m0_2.l("context", context);
                m0_2.l("intent", intent);
                ((IntentDispatcher) this.INSTANCE).onIntent(intent);
                return;
            case 2:
                BackgroundWorker worker = (BackgroundWorker) this.INSTANCE;
                worker.getClass();
                // The work is handed to BackgroundWorker.EXECUTOR as a WorkerTask with code 2
                // rather than run inside onReceive.
                BackgroundWorker.EXECUTOR.execute(new WorkerTask(worker, 2));
                return;
            case 3:
                // A null intent maps code -1 instead of the missing-extra default 0, so the two
                // cases reach ActionMapper with different codes.
                int intExtra = intent != null ? intent.getIntExtra("key", 0) : -1;
                VpnState.Companion.getClass();
                VpnState state = ActionMapper.fromCode(intExtra);
                // Only states whose table entry is 1 get a STATUS_REPLY, carrying "1" when the
                // service is ready and "0" otherwise; with a null context nothing is sent.
                if (AssistantStateTable.table[state.ordinal()] == 1) {
                    VpnState vpnState = VpnState.STATUS_REPLY;
                    if (context != null) {
                        vpnState.send(context, ((DtInteractionService) this.INSTANCE).isReady ? "1" : "0");
                    }
                    break;
                }
                break;
            case 4:
                m0_2.l("context", context);
                m0_2.l("intent", intent);
                int intExtra2 = intent.getIntExtra("key", 0);
                VpnState.Companion.getClass();
                int ordinal = ActionMapper.fromCode(intExtra2).ordinal();
                // Ordinals 2 and 5 hand a new LimitCheckRoutine with the service's scope to
                // m0_2.E, ordinals 9, 11 and 12 stop monitoring, and any other state is ignored.
                if (ordinal == 2 || ordinal == 5) {
                    LimiterAndroidService limiterAndroidService = (LimiterAndroidService) this.INSTANCE;
                    m0_2.E(limiterAndroidService.scope, null, null, new LimitCheckRoutine(limiterAndroidService, this, context, null), 3);
                    return;
                } else {
                    if (ordinal == 9 || ordinal == 11 || ordinal == 12) {
                        ((LimiterAndroidService) this.INSTANCE).stopMonitoring();
                        return;
                    }
                    return;
                }
            case 5: {
                MeasurementLogger logger;
                String message;
                // Null intent, null action and unknown action all fall through to the single error
                // log at the end; the two known actions return early.
                if (intent == null) {
                    logger = ((MeasurementService) this.INSTANCE).logger;
                    MeasurementService.ensureInitialized(logger);
                    message = "App receiver called with null intent";
                } else {
                    String action = intent.getAction();
                    if (action == null) {
                        logger = ((MeasurementService) this.INSTANCE).logger;
                        MeasurementService.ensureInitialized(logger);
                        message = "App receiver called with null action";
                    } else {
                        if (action.equals("com.google.android.gms.measurement.TRIGGERS_AVAILABLE")) {
                            MeasurementService service = (MeasurementService) this.INSTANCE;
                            q9_2.a();
                            // Trigger notices are dropped silently when TRIGGER_NOTIFICATIONS is
                            // off; otherwise a verbose note is logged and TaskRunnable 14 is
                            // posted on the scheduler with the service.
                            if (!service.config.isEnabled(null, MeasurementFlags.TRIGGER_NOTIFICATIONS)) {
                                return;
                            }
                            MeasurementLogger serviceLogger = service.logger;
                            MeasurementService.ensureInitialized(serviceLogger);
                            serviceLogger.verboseLog.log("App receiver notified triggers are available");
                            MeasurementScheduler scheduler = service.scheduler;
                            MeasurementService.ensureInitialized(scheduler);
                            scheduler.post(new TaskRunnable(14, service));
                            return;
                        }
                        if (action.equals("com.google.android.gms.measurement.BATCHES_AVAILABLE")) {
                            if (((MeasurementService) this.INSTANCE).config.isEnabled(null, MeasurementFlags.BATCH_NOTIFICATIONS)) {
                                MeasurementLogger serviceLogger = ((MeasurementService) this.INSTANCE).logger;
                                MeasurementService.ensureInitialized(serviceLogger);
                                serviceLogger.verboseLog.log("[sgtm] App Receiver notified batches are available");
                                MeasurementScheduler scheduler = ((MeasurementService) this.INSTANCE).scheduler;
                                MeasurementService.ensureInitialized(scheduler);
                                // Unlike the trigger case, the batch task is built with this
                                // receiver rather than the service.
                                scheduler.post(new TaskRunnable(15, this));
                            }
                            return;
                        }
                        logger = ((MeasurementService) this.INSTANCE).logger;
                        MeasurementService.ensureInitialized(logger);
                        message = "App receiver called with unknown action";
                    }
                }
                logger.errorLog.log(message);
                return;
            }
            case 6:
                ConnectivitySyncJob syncJob = (ConnectivitySyncJob) this.INSTANCE;
                // Nothing happens until the job reports a connection; a null INSTANCE, left by an
                // earlier run, also ends here.
                if (syncJob != null && syncJob.isConnected()) {
                    if (Log.isLoggable("FirebaseMessaging", 3) || (Build.VERSION.SDK_INT == 23 && Log.isLoggable("FirebaseMessaging", 3))) {
                        Log.d("FirebaseMessaging", "Connectivity changed. Starting background sync.");
                    }
                    ConnectivitySyncJob syncJob2 = (ConnectivitySyncJob) this.INSTANCE;
                    syncJob2.messaging.getClass();
                    FirebaseMessaging.b(syncJob2, 0L);
                    ((ConnectivitySyncJob) this.INSTANCE).messaging.b.unregisterReceiver(this);
                    // Clearing comes after the unregister, which reads INSTANCE; from then on the
                    // check above sees null, so the sync starts at most once per registration.
                    this.INSTANCE = null;
                    return;
                }
                return;
            default:
                m0_2.l("context", context);
                m0_2.l("intent", intent);
                int intExtra3 = intent.getIntExtra("key", 0);
                VpnState.Companion.getClass();
                int ordinal2 = ActionMapper.fromCode(intExtra3).ordinal();
                if (ordinal2 == 0) {
                    OpenVPNService openVPNService = (OpenVPNService) this.INSTANCE;
                    // Reports CONNECTED when flag A is set, CONNECTING when F holds a management
                    // connection, else DISCONNECTED.
                    VpnState.broadcast(openVPNService.A ? VpnState.CONNECTED : openVPNService.F != null ? VpnState.CONNECTING : VpnState.DISCONNECTED, context);
                    return;
                } else if (ordinal2 == 10) {
                    // Exceptions from e() are printed and swallowed so they do not escape
                    // onReceive.
                    try {
                        ((OpenVPNService) this.INSTANCE).e();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                } else {
                    if (ordinal2 != 13) {
                        return;
                    }
                    OpenVPNService openVPNService2 = (OpenVPNService) this.INSTANCE;
                    ManagementConnection management = openVPNService2.F;
                    // With no management connection the resume request is ignored.
                    if (management != null) {
                        management.resume();
                        if (management.waitingForRelease) {
                            // The pending releaseRunnable is removed and the flag cleared before
                            // the hold release and state on commands go out, so the release is
                            // sent here once and the delayed callback cannot send it again.
                            management.handler.removeCallbacks(management.releaseRunnable);
                            management.waitingForRelease = false;
                            management.sendCommand("hold release\n");
                            management.sendCommand("state on\n");
                        }
                    }
                    return;
                }
        }
    }

    /**
     * Fixes type 3 so this instance takes the status-reply branch.
     */
    public AppBroadcastReceiver(DtInteractionService service) {
        this.type = 3;
        m0_2.l("service", service);
        this.INSTANCE = service;
    }

    /**
     * Same as the (type, target) constructor with the arguments reversed.
     */
    public AppBroadcastReceiver(Object obj, int i) {
        this.type = i;
        this.INSTANCE = obj;
    }
}
