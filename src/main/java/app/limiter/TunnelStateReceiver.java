/*
 * Receives tunnel state broadcasts and applies them to one of two targets chosen by the
 * constructor: the quick settings tile (mode 0) or the home screen view model (mode 1). The int
 * extra "key" is mapped by ActionMapper.fromValue to a state, and that state's ordinal picks the
 * handling; ordinals with no case are ignored. The target is held through a SoftReference, so the
 * receiver does not keep it reachable, and a cleared reference turns the broadcast into a no-op.
 * For the view model, the connected state also syncs the username, starts the heartbeat job and
 * may play a sound, while disconnect cancels that job.
 */
package app.limiter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;

import app.config.Setting;
import model.Credentials;
import app.config3.HomeViewModel;
import app.config3.UsernameSyncTask;
import app.handlers.ScheduledAction;
import app.profile.ServerProfile;
import app.ui.OneShotEvent;
import config.Auth;

import app.support.ActionMapper;

import runtime.Intrinsics;

import com.quatanix.presenter.services.QSTileService;
import com.grupofzmultmarcas.quatanix.R;

import androidx.lifecycle.ViewModelKt;

import device.DeviceIds;

import java.lang.ref.SoftReference;
import java.util.Timer;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import app.vpn.VpnState;

public final class TunnelStateReceiver extends BroadcastReceiver {
    /**
     * 0 for the tile target and 1 for the view model. It is set only by the constructors, and in
     * onReceive every value other than 0 takes the view model path.
     */
    public final int mode;
    /**
     * Holds a QSTileService in mode 0 and a HomeViewModel in mode 1; the casts in onReceive rely
     * on that pairing.
     */
    public final SoftReference serviceRef;

    public TunnelStateReceiver(HomeViewModel homeViewModel) {
        this.mode = 1;
        this.serviceRef = new SoftReference(homeViewModel);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        ScopedKoinHolder heartbeatLoop;
        HomeViewModel homeViewModel;
        int i7 = this.mode;
        SoftReference softReference = this.serviceRef;
        switch (i7) {
            case 0:
                Intrinsics.checkNotNullParameter("context", context);
                Intrinsics.checkNotNullParameter("intent", intent);
                // The reference is read again below and may be cleared in between, so the tile is
                // null-checked at each use.
                if (softReference.get() != null) {
                    QSTileService qSTileService = (QSTileService) softReference.get();
                    // A missing "key" extra reads as 0 and goes through ActionMapper like any
                    // other value.
                    int intExtra = intent.getIntExtra("key", 0);
                    VpnState.Companion.getClass();
                    switch (ActionMapper.fromValue(intExtra).ordinal()) {
                        case 2:
                        case 5:
                            if (qSTileService != null) {
                                // Tile state 2 is shown for both connected and connecting; only
                                // the disconnected ordinals 3 and 12 use 1.
                                qSTileService.state = "CONNECTED";
                            }
                            if (qSTileService != null) {
                                qSTileService.updateTile(2);
                            }
                            break;
                        case 4:
                        case 7:
                        case 9:
                        case 14:
                            if (qSTileService != null) {
                                qSTileService.state = "CONNECTING";
                            }
                            if (qSTileService != null) {
                                qSTileService.updateTile(2);
                            }
                            break;
                        case 3:
                        case 12:
                            if (qSTileService != null) {
                                qSTileService.state = "DISCONNECTED";
                            }
                            if (qSTileService != null) {
                                qSTileService.updateTile(1);
                            }
                            break;
                    }
                }
                break;
            default:
                Intrinsics.checkNotNullParameter("context", context);
                Intrinsics.checkNotNullParameter("intent", intent);
                // Read once into a local, so the view model stays reachable for the rest of this
                // call.
                homeViewModel = (HomeViewModel) softReference.get();
                if (homeViewModel != null) {
                    int intExtra2 = intent.getIntExtra("key", 0);
                    String stringExtra = intent.getStringExtra("content");
                    VpnState.Companion.getClass();
                    switch (ActionMapper.fromValue(intExtra2).ordinal()) {
                        case 2:
                            homeViewModel.setStatus("CONNECTED");
                            break;
                        case 3:
                        case 6:
                        case 12:
                            // Disconnect also cancels the heartbeat job and clears the field, so
                            // the next connect finds no job and starts a new one.
                            homeViewModel.disconnectedEvent.setValue(new OneShotEvent(null));
                            homeViewModel.setStatus("DISCONNECTED");
                            ScopedKoinHolder heartbeatLoop2 = homeViewModel.heartbeat;
                            Job completableJob = heartbeatLoop2.syncJob;
                            if (completableJob != null) {
                                completableJob.cancel(null);
                            }
                            heartbeatLoop2.syncJob = null;
                            break;
                        case 4:
                            homeViewModel.setStatus("CONNECTING");
                            break;
                        case 5:
                            // Ordinal 5 is the full connect path; ordinal 2 above only updates the
                            // status.
                            homeViewModel.connectedEvent.setValue(new OneShotEvent(null));
                            homeViewModel.connectedSecondEvent.setValue(new OneShotEvent(null));
                            homeViewModel.connectedThirdEvent.setValue(new OneShotEvent(null));
                            homeViewModel.setStatus("CONNECTED");
                            // The username last saved as synced to the server, or the empty string
                            // if none was ever saved.
                            String string = homeViewModel.mmkv.getString("CURRENT_USERNAME_SAVE_IN_SERVER", "");
                            Credentials deviceConfigA = homeViewModel.deviceConfigs.get();
                            ServerProfile serverProfileC = homeViewModel.profiles.getCurrentConfig();
                            // The username falls back in this order: the current profile's auth
                            // username, the device config username, the profile's getV2rayUUID
                            // value, the device config UUID, and finally the empty string.
                            Auth auth = serverProfileC != null ? serverProfileC.getAuth() : null;
                            String username = auth != null ? auth.getUsername() : null;
                            if (username == null) {
                                username = deviceConfigA.getUsername();
                                if (username == null) {
                                    String str = auth != null ? auth.getV2rayUUID() : null;
                                    if (str != null) {
                                        username = str;
                                    } else {
                                        String uuid = deviceConfigA.getUuid();
                                        username = uuid != null ? uuid : "";
                                    }
                                }
                            }
                            String strH = DeviceIds.deviceId(homeViewModel.appContext());
                            // The sync runs only when the resolved name differs from the saved
                            // one. For example, saved "" and resolved "" launches nothing, while
                            // saved "a" and resolved "b" launches UsernameSyncTask on the IO
                            // dispatcher.
                            if (!Intrinsics.areEqual(string, username)) {
                                Intrinsics.launch(ViewModelKt.getViewModelScope(homeViewModel), Dispatchers.getIO(), null, new UsernameSyncTask(homeViewModel, strH, username, null), 2);
                            }
                            // The heartbeat starts only when this setting exists and is true; a
                            // missing setting counts as off.
                            Setting settingBool = homeViewModel.settings().getBool("APP_UPDATE_LAST_SEEN_ENABLED");
                            if (settingBool != null && ((Boolean) settingBool.getValue()).booleanValue()) {
                                heartbeatLoop = homeViewModel.heartbeat;
                                Job activeJob = heartbeatLoop.syncJob;
                                // Start the heartbeat only when no active job is running
                                if (!(activeJob != null && activeJob.isActive())) {
                                    HeartbeatLoop heartbeatLoop3 = new HeartbeatLoop(heartbeatLoop, null);
                                    heartbeatLoop.syncJob = Intrinsics.launch(heartbeatLoop.scope, null, null, heartbeatLoop3, 3);
                                }
                            }
                            homeViewModel.onConnected();
                            Setting settingBool2 = homeViewModel.settings().getBool("APP_ALERT_SOUND_ENABLED");
                            if (settingBool2 != null && ((Boolean) settingBool2.getValue()).booleanValue()) {
                                MediaPlayer mediaPlayerCreate2 = MediaPlayer.create(context, R.raw.connected);
                                // MediaPlayer.create returns null when the player cannot be
                                // created. A created player releases itself on completion, because
                                // nothing else keeps a reference to it.
                                if (mediaPlayerCreate2 != null) {
                                    mediaPlayerCreate2.setOnCompletionListener(MediaPlayer::release);
                                    mediaPlayerCreate2.start();
                                }
                            }
                            break;
                        case 7:
                            homeViewModel.setStatus("AUTH");
                            break;
                        case 9:
                            homeViewModel.setStatus("AUTH_FAILED");
                            homeViewModel.authFailedEvent.postValue(new OneShotEvent(null));
                            Setting settingBool3 = homeViewModel.settings().getBool("APP_ALERT_SOUND_ENABLED");
                            if (settingBool3 != null && ((Boolean) settingBool3.getValue()).booleanValue()) {
                                MediaPlayer mediaPlayerCreate3 = MediaPlayer.create(context, R.raw.auth_error);
                                if (mediaPlayerCreate3 != null) {
                                    mediaPlayerCreate3.setOnCompletionListener(MediaPlayer::release);
                                    mediaPlayerCreate3.start();
                                }
                            }
                            break;
                        case 11:
                            homeViewModel.setStatus("STOPPING");
                            break;
                        case 14:
                            homeViewModel.setStatus("NO_NETWORK");
                            break;
                        case 15:
                            // A null content extra leaves the message unchanged.
                            if (stringExtra == null) {
                                break;
                            } else {
                                homeViewModel.contentMessage.setValue(stringExtra);
                                break;
                            }
                        case 16:
                            Setting settingBool4 = homeViewModel.settings().getBool("APP_AIRPLANE_MODE");
                            // Nothing happens unless the airplane-mode setting exists and is true.
                            if (settingBool4 != null && ((Boolean) settingBool4.getValue()).booleanValue()) {
                                homeViewModel.eventLog.log("LBL_FORCE_AIRPLANE_MODE_TOGGLE", new Object[0]);
                                // If airplane mode is already reported on, it is handled at once.
                                // Otherwise an event asks for it to be turned on, and
                                // ScheduledAction runs after the timeout.
                                if (Intrinsics.areEqual(homeViewModel.airplaneModeState.getValue(), Boolean.TRUE)) {
                                    homeViewModel.handleAirplaneModeOn();
                                    break;
                                } else {
                                    homeViewModel.airplaneModeEvent.setValue(new OneShotEvent(Boolean.TRUE));
                                    Setting settingInt = homeViewModel.settings().getInt("APP_AIRPLANE_MODE_TIMEOUT");
                                    // The timeout is in seconds, so 5 gives 5000 ms, and a missing
                                    // setting defaults to 1 second. Each toggle creates its own
                                    // Timer.
                                    new Timer().schedule(new ScheduledAction(1, homeViewModel), (settingInt != null ? ((Number) settingInt.getValue()).intValue() : 1) * 1000L);
                                    break;
                                }
                            }
                            break;
                        case 17:
                            // True only for the exact string "1"; null or any other content sets
                            // false.
                            homeViewModel.contentFlag.setValue(Intrinsics.areEqual(stringExtra, "1"));
                            break;
                        case 18:
                            // Ordinals 18 to 22 each only fire their own one-shot event.
                            homeViewModel.stateEvent18.postValue(new OneShotEvent(null));
                            break;
                        case 19:
                            homeViewModel.stateEvent19.setValue(new OneShotEvent(null));
                            break;
                        case 20:
                            homeViewModel.stateEvent20.setValue(new OneShotEvent(null));
                            break;
                        case 21:
                            homeViewModel.stateEvent21.setValue(new OneShotEvent(null));
                            break;
                        case 22:
                            homeViewModel.stateEvent22.setValue(new OneShotEvent(null));
                            break;
                    }
                }
                break;
        }
    }

    /**
     * Pairs mode 0 with a QSTileService, which the mode 0 branch casts back out of serviceRef.
     */
    public TunnelStateReceiver(QSTileService qSTileService) {
        this.mode = 0;
        this.serviceRef = new SoftReference(qSTileService);
    }
}
