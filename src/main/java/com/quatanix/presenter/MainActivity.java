/*
 * Runs the main screen. Five view models and an MMKV store are built lazily on first use. onCreate
 * gives each of their LiveData fields a handler, starts a one-second timer, registers broadcast
 * receivers, does a one-time Firebase Messaging setup and attaches twelve dialog fragments by tag;
 * onDestroy cancels the timer, unregisters the receivers and destroys the WebViews. The toast
 * helpers turn a message key into text through the text catalog and either show it or, when the
 * app config turns that toast off, pass it on as an event to the home view model. handleVpnState
 * obtains VpnService consent before startVpn runs.
 */
package com.quatanix.presenter;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.net.VpnService;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Spanned;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;

import collections.Maps;

import com.quatanix.presenter.workers.MonthlyFcmTokenSyncWorker;
import com.google.firebase.messaging.FirebaseMessaging;
import com.grupofzmultmarcas.quatanix.R;
import com.tencent.mmkv.MMKV;

import androidx.fragment.app.FragmentActivity;

import concurrent.DirectExecutor;
import concurrent.NamedThreadFactory;

import androidx.activity.result.contract.ActivityResultContracts.RequestPermission;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import kotlin.LazyKt;
import core.Pair;
import core.ResultHelper;

import crashcore.CrashCore;

import crashlytics.CrashReporter;

import app.dialog.AssistantFragment;
import app.dialog.ClearDataFragment;
import app.dialog.ConfigFragment;
import app.dialog.ImportDialogFragment;
import app.dialog.LoadingDialogFragment;
import app.dialog.LocationFragment;
import app.dialog.LoggerFragment;
import app.dialog.MenuFragment;
import app.dialog.MessageFragment;
import app.dialog.PasteImportFragment;
import app.dialog.UserInfoFragment;
import app.dialog.VpnFragment;

import app.tasks.DispatchRunnable;

import app.ui.OneShotEvent;

import fcm.MessagingListener;
import fcm.MessagingRunnable;

import firebase.DefaultApp;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.handlers.ActionHandler;
import app.handlers.AirplaneModeReceiver;
import app.handlers.FirebaseInitListener;
import app.handlers.FunctionObserver;
import app.handlers.InjectedDependency;
import app.handlers.MainActivityCallback;
import app.handlers.ScheduledAction;
import app.handlers.ViewModelProvider;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.concurrent.Executors;

import jobs.LogExceptionTask;

import app.config2.ParamField;
import app.config2.FieldList;
import app.config2.LabeledValueList;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import notifications.ProxyNotificationTask;

import app.limiter.TunnelStateReceiver;

import androidx.activity.result.ActivityResultLauncher;

import runtime.KotlinRuntime;

import app.vpn.VpnState;

import support.ProxyPreferences;

import tasks.PendingTask;
import tasks.TaskSource;

import ui.toast.ToastHelper;

import util.CommonUtils;

import app.config3.AppConfigViewModel;
import app.config3.ConfigViewModel;
import app.config3.HomeViewModel;
import app.config3.TextViewModel;

import app.ui.vpn.BaseWebBinding;
import app.ui.vpn.BaseWebCardBinding;

public final class MainActivity extends FragmentActivity {
   public static final int INITIAL_STATE = 0;
   /**
    * Both WebView holders may be null, and so may their webView; every lifecycle method here
    * checks both before touching a WebView.
    */
   public BaseWebCardBinding homeWebFragment;
   public BaseWebBinding secondWebFragment;
   /**
    * Set in onCreate to a non-daemon Timer running ScheduledAction every 1000 ms; onDestroy
    * cancels it so its thread does not outlive the activity.
    */
   public Timer timer;
   /**
    * Each view model is created on the first call of its getter below and reused after that;
    * SYNCHRONIZED makes that creation happen once even if two threads ask at the same time.
    */
   public final Lazy mainViewModel;
   public final Lazy configViewModel;
   public final Lazy vpnViewModel;
   public final Lazy tunnelViewModel;
   public final Lazy<app.config3.CredentialsViewModel> appViewModel;
   public final Lazy<MMKV> mmkvStore;
   public final ActivityResultLauncher vpnPermissionLauncher;
   public final ActivityResultLauncher notificationPermissionLauncher;
   public final AirplaneModeReceiver airplaneModeReceiver;
   public final AirplaneModeReceiver connectivityReceiver;

   public MainActivity() {
      LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
      mainViewModel = LazyKt.lazy(mode, new ViewModelProvider(this, 0));
      configViewModel = LazyKt.lazy(mode, new ViewModelProvider(this, 1));
      vpnViewModel = LazyKt.lazy(mode, new ViewModelProvider(this, 2));
      tunnelViewModel = LazyKt.lazy(mode, new ViewModelProvider(this, 3));
      appViewModel = LazyKt.lazy(mode, new ViewModelProvider(this, 4));
      mmkvStore = LazyKt.lazy(mode, new InjectedDependency(this, 0));
      StartActivityForResult startContract = new StartActivityForResult();
      MainActivityCallback vpnCallback = new MainActivityCallback(this, 0);
      // Both launchers are registered during construction, before the activity reaches STARTED, as
      // the registry requires for registrations tied to a lifecycle owner. Each takes a fresh key
      // from the shared counter, so the keys differ: activity_rq#0 and activity_rq#1 if the
      // counter stands at 0.
      String vpnKey = "activity_rq#" + nextLocalRequestCode.getAndIncrement();
      // The result of the VpnService consent screen launched from handleVpnState goes to
      // MainActivityCallback number 0.
      vpnPermissionLauncher = activityResultRegistry.register(vpnKey, this, startContract, vpnCallback);
      RequestPermission permissionContract = new RequestPermission();
      MainActivityCallback permissionCallback = new MainActivityCallback(this, 1);
      String permissionKey = "activity_rq#" + nextLocalRequestCode.getAndIncrement();
      // The result of the POST_NOTIFICATIONS request made in onCreate goes to MainActivityCallback
      // number 1.
      notificationPermissionLauncher = activityResultRegistry.register(permissionKey, this, permissionContract, permissionCallback);
      // Two instances of one receiver class, told apart by their number: onCreate registers 0 for
      // airplane-mode broadcasts and 1 for connectivity broadcasts.
      airplaneModeReceiver = new AirplaneModeReceiver(this, 0);
      connectivityReceiver = new AirplaneModeReceiver(this, 1);
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      this.setupWindow(savedInstanceState);
      Timer newTimer = new Timer(false);
      // No initial delay and a 1000 ms period, so ScheduledAction runs at once and then about
      // every second, on the timer's own thread rather than the UI thread.
      newTimer.scheduleAtFixedRate(new ScheduledAction(0, this), 0L, 1000L);
      this.timer = newTimer;
      // Every LiveData gets a FunctionObserver around an ActionHandler, with this activity as
      // owner; across the following lines the handler numbers 0 to 23 are each used exactly once.
      this.getMainViewModel().appConfigLiveData.e(this, new FunctionObserver(0, new ActionHandler(this, 0)));
      this.getMainViewModel().resultLiveData.e(this, new FunctionObserver(0, new ActionHandler(this, 1)));
      this.getMainViewModel().errorLiveData.e(this, new FunctionObserver(0, new ActionHandler(this, 12)));
      this.getMainViewModel().configVersionLiveData.e(this, new FunctionObserver(0, new ActionHandler(this, 16)));
      this.getMainViewModel().configTextLiveData.e(this, new FunctionObserver(0, new ActionHandler(this, 17)));
      this.getMainViewModel().userIdLiveData.e(this, new FunctionObserver(0, new ActionHandler(this, 18)));
      this.getMainViewModel().userLiveData.e(this, new FunctionObserver(0, new ActionHandler(this, 19)));
      this.getMainViewModel().loadingLiveData.e(this, new FunctionObserver(0, new ActionHandler(this, 20)));
      this.getConfigViewModel().loadingLiveData.e(this, new FunctionObserver(0, new ActionHandler(this, 21)));
      this.getConfigViewModel().textListLiveData.e(this, new FunctionObserver(0, new ActionHandler(this, 22)));
      this.getVpnViewModel().eventLiveData.e(this, new FunctionObserver(0, new ActionHandler(this, 23)));
      this.getVpnViewModel().errorLiveData.e(this, new FunctionObserver(0, new ActionHandler(this, 2)));
      this.getVpnViewModel().loadingLiveData.e(this, new FunctionObserver(0, new ActionHandler(this, 3)));
      this.getVpnViewModel().configJsonLiveData.e(this, new FunctionObserver(0, new ActionHandler(this, 4)));
      this.getVpnViewModel().messageLiveData.e(this, new FunctionObserver(0, new ActionHandler(this, 5)));
      this.getVpnViewModel().loadGroups();
      this.getVpnViewModel().launchSync();
      this.getTunnelViewModel().speedInfo.e(this, new FunctionObserver(0, new ActionHandler(this, 6)));
      this.getTunnelViewModel().deviceInfo.e(this, new FunctionObserver(0, new ActionHandler(this, 7)));
      this.getTunnelViewModel().serverAddress.e(this, new FunctionObserver(0, new ActionHandler(this, 8)));
      this.getTunnelViewModel().configList.e(this, new FunctionObserver(0, new ActionHandler(this, 9)));
      this.getTunnelViewModel().updateStatus.e(this, new FunctionObserver(0, new ActionHandler(this, 10)));
      this.getTunnelViewModel().dialogMessage.e(this, new FunctionObserver(0, new ActionHandler(this, 11)));
      this.getTunnelViewModel().resultEvent.e(this, new FunctionObserver(0, new ActionHandler(this, 13)));
      this.getTunnelViewModel().downloadInfo.e(this, new FunctionObserver(0, new ActionHandler(this, 14)));
      this.getTunnelViewModel().refreshEvent.e(this, new FunctionObserver(0, new ActionHandler(this, 15)));
      HomeViewModel busyViewModel = this.getTunnelViewModel();
      // Reads the global airplane-mode setting, with 0 when it is absent; any non-zero value, such
      // as 1, is stored as true in isBusy.
      boolean airplaneModeOn = Settings.System.getInt(this.getContentResolver(), "airplane_mode_on", 0) != 0;
      busyViewModel.isBusy.i(airplaneModeOn);
      HomeViewModel homeViewModel = this.getTunnelViewModel();

      try {
         // The receiver is stored on the view model before it is registered, so onDestroy can find
         // it; registration uses the view model's application context, and onDestroy unregisters
         // from that same context.
         homeViewModel.tunnelStateReceiver = new TunnelStateReceiver(homeViewModel);
         IntentFilter filter = new IntentFilter("DT_ACTION_ACTIVITY");
         // From API 34 a receiver registered at run time must state whether it is exported, so the
         // flag goes through ContextCompat; older levels use the plain call.
         if (Build.VERSION.SDK_INT >= 34) {
            // 4: receiver not exported
            ContextCompat.registerReceiver(homeViewModel.getAppContext(), homeViewModel.tunnelStateReceiver, filter, 4);
         } else {
            homeViewModel.getAppContext().registerReceiver(homeViewModel.tunnelStateReceiver, filter);
         }
      } catch (Throwable error) {
         // The failure is wrapped and dropped, so onCreate carries on without the receiver instead
         // of crashing.
         KotlinRuntime.createFailure(error);
      }

      // Runs only after the DT_ACTION_ACTIVITY receiver above has been registered.
      VpnState.STATUS_REQUEST.run(homeViewModel.getAppContext());
      int sdkInt = Build.VERSION.SDK_INT;
      // POST_NOTIFICATIONS is a runtime permission only from API 33; checkSelfPermission returns 0
      // when the permission is granted, so any other value starts the request.
      if (sdkInt >= 33 && ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != 0) {
         this.notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
      }

      Lazy store = this.mmkvStore;
      // One-time Firebase Messaging setup for this app version
      if (!((MMKV) store.getValue()).getBoolean("INITIALIZED_4.3.15", false)) {
         FirebaseMessaging messaging = FirebaseMessaging.getInstance();
         DefaultApp app = DefaultApp.getInstance();
         app.checkNotDeleted();
         app.applicationContext.getSharedPreferences("com.google.firebase.messaging", 0).edit().putBoolean("export_to_big_query", true).apply();
         boolean retainProxy = messaging.h();
         ProxyPreferences.setRetention(messaging.b, messaging.c, retainProxy);
         FirebaseMessaging delegationMessaging = FirebaseMessaging.getInstance();
         PendingTask delegationTask;
         // Below API 29 this step uses an already-completed task with a null result; from API 29 a
         // ProxyNotificationTask runs on the messaging instance's executor f and completes the
         // TaskSource whose task is kept.
         if (sdkInt < 29) {
            delegationTask = CommonUtils.forResult(null);
         } else {
            TaskSource source = new TaskSource();
            ProxyNotificationTask proxyTask = new ProxyNotificationTask(delegationMessaging.b, true, source);
            delegationMessaging.f.execute(proxyTask);
            delegationTask = source.task;
         }

         // The MessagingListener with number 3 runs only when the task succeeds; a failed task
         // calls nothing.
         delegationTask.addOnSuccessListener(new DirectExecutor(17), new MessagingListener(delegationMessaging, 3));
         FirebaseMessaging tokenMessaging = FirebaseMessaging.getInstance();
         PendingTask deleteTask;
         // When e() returns null nothing runs and an already-completed task is used; otherwise
         // MessagingRunnable number 1 runs on a new single-thread executor whose thread is named
         // Firebase-Messaging-Network-Io.
         if (tokenMessaging.e() == null) {
            deleteTask = CommonUtils.forResult(null);
         } else {
            TaskSource source = new TaskSource();
            Executors.newSingleThreadExecutor(new NamedThreadFactory("Firebase-Messaging-Network-Io"))
                    .execute(new MessagingRunnable(tokenMessaging, source, 1));
            deleteTask = source.task;
         }

         // FirebaseInitListener runs on completion, whether the task succeeded or failed. The flag
         // on the next line is written as soon as the tasks are scheduled, not when they finish,
         // so a task that later fails is not run again on a later launch.
         deleteTask.addOnCompleteListener(new FirebaseInitListener());
         ((MMKV) store.getValue()).putBoolean("INITIALIZED_4.3.15", true);
      }

      // onCreate runs on the UI thread, so runOnUiThread runs DispatchRunnable 8 at once, before
      // the receivers and fragments below are set up.
      this.runOnUiThread(new DispatchRunnable(8, this));

      try {
         // Wrapped like the registration above; onDestroy wraps the matching unregister calls too,
         // because unregisterReceiver throws for a receiver that was never registered.
         IntentFilter airplaneFilter = new IntentFilter("android.intent.action.AIRPLANE_MODE");
         if (sdkInt >= 34) {
            ContextCompat.registerReceiver(this, this.airplaneModeReceiver, airplaneFilter, 4);
         } else {
            this.registerReceiver(this.airplaneModeReceiver, airplaneFilter);
         }
      } catch (Throwable error) {
         KotlinRuntime.createFailure(error);
      }

      try {
         IntentFilter connectivityFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
         if (Build.VERSION.SDK_INT >= 34) {
            ContextCompat.registerReceiver(this, this.connectivityReceiver, connectivityFilter, 4);
         } else {
            this.registerReceiver(this.connectivityReceiver, connectivityFilter);
         }
      } catch (Throwable error) {
         KotlinRuntime.createFailure(error);
      }

      FragmentManager fragmentManager = this.getSupportFragmentManager();
      KotlinRuntime.checkNotNullValue("getSupportFragmentManager(...)", fragmentManager);
      // Keys are the simple class names, for example MessageFragment, so each of the twelve
      // fragments gets a distinct tag for findFragmentByTag.
      Pair[] fragments = new Pair[12];
      fragments[0] = new Pair(ImportDialogFragment.class.getSimpleName(), new ImportDialogFragment());
      fragments[1] = new Pair(MessageFragment.class.getSimpleName(), new MessageFragment());
      fragments[2] = new Pair(LoadingDialogFragment.class.getSimpleName(), new LoadingDialogFragment());
      fragments[3] = new Pair(VpnFragment.class.getSimpleName(), new VpnFragment());
      fragments[4] = new Pair(AssistantFragment.class.getSimpleName(), new AssistantFragment());
      fragments[5] = new Pair(ClearDataFragment.class.getSimpleName(), new ClearDataFragment());
      fragments[6] = new Pair(ConfigFragment.class.getSimpleName(), new ConfigFragment());
      fragments[7] = new Pair(UserInfoFragment.class.getSimpleName(), new UserInfoFragment());
      fragments[8] = new Pair(PasteImportFragment.class.getSimpleName(), new PasteImportFragment());
      fragments[9] = new Pair(LoggerFragment.class.getSimpleName(), new LoggerFragment());
      fragments[10] = new Pair(MenuFragment.class.getSimpleName(), new MenuFragment());
      fragments[11] = new Pair(LocationFragment.class.getSimpleName(), new LocationFragment());

      // Replace any fragment already attached under the same tag
      for (Map.Entry entry : (Set<Map.Entry>) Maps.mapOf(fragments).entrySet()) {
         String tag = (String) entry.getKey();
         Fragment fragment = (Fragment) entry.getValue();
         // After a recreation the fragment manager may already hold a restored fragment under this
         // tag; it is removed first, so the tag ends up naming only the new instance.
         Fragment existing = fragmentManager.findFragmentByTag(tag);
         if (existing != null) {
            FragmentTransaction removal = new FragmentTransaction(fragmentManager);
            removal.remove(existing);
            removal.commit(false);
         }

         FragmentTransaction transaction = new FragmentTransaction(fragmentManager);
         // Container id 0 adds the fragment without placing it in any view, so it is reached only
         // through its tag; the removal was committed first, so it is queued ahead of this add.
         transaction.addOperation(0, fragment, tag, 1);
         transaction.commit(false);
      }

   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      BaseWebCardBinding homeFragment = this.homeWebFragment;
      if (homeFragment != null) {
         WebView webView = homeFragment.webView;
         if (webView != null) {
            webView.destroy();
         }
      }

      BaseWebBinding secondFragment = this.secondWebFragment;
      if (secondFragment != null) {
         WebView webView = secondFragment.webView;
         if (webView != null) {
            webView.destroy();
         }
      }

      HomeViewModel homeViewModel = this.getTunnelViewModel();
      // Unregisters from the same application context used in onCreate, then clears the field so
      // the receiver is not unregistered a second time.
      if (homeViewModel.tunnelStateReceiver != null) {
         homeViewModel.getAppContext().unregisterReceiver(homeViewModel.tunnelStateReceiver);
         homeViewModel.tunnelStateReceiver = null;
      }

      Timer currentTimer = this.timer;
      if (currentTimer != null) {
         // Cancelling stops the one-second task and lets the timer's non-daemon thread end.
         currentTimer.cancel();
      }

      try {
         // Wrapped because unregisterReceiver throws when the receiver was never registered, which
         // is the case if registration in onCreate failed.
         this.unregisterReceiver(this.airplaneModeReceiver);
      } catch (Throwable error) {
         KotlinRuntime.createFailure(error);
      }

      try {
         this.unregisterReceiver(this.connectivityReceiver);
      } catch (Throwable error) {
         KotlinRuntime.createFailure(error);
      }

   }

   @Override
   public final void onResume() {
      super.onResume();
      BaseWebCardBinding homeFragment = this.homeWebFragment;
      if (homeFragment != null) {
         WebView webView = homeFragment.webView;
         if (webView != null) {
            webView.onResume();
         }
      }

      BaseWebBinding secondFragment = this.secondWebFragment;
      if (secondFragment != null) {
         WebView webView = secondFragment.webView;
         if (webView != null) {
            webView.onResume();
         }
      }

      // More than five minutes since "lastTime"
      if ((System.currentTimeMillis() - ((MMKV) this.mmkvStore.getValue()).getLong("lastTime", 0L)) / 1000 > 300) {
         // The gap is cut to whole seconds before the test: 300.9 s gives 300 and does not fire,
         // while 301 s does. With no stored lastTime the default 0 makes the gap huge, so it
         // always fires. The event carries null.
         HomeViewModel homeViewModel = this.getTunnelViewModel();
         OneShotEvent event = new OneShotEvent(null);
         homeViewModel.speedInfo.i(event);
      }

      // Called on every resume, not only the first.
      MonthlyFcmTokenSyncWorker.Companion.schedule(this);
   }

   /**
    * Each getter casts its lazy value to the view-model type; the first call creates that view
    * model.
    */
   public final AppConfigViewModel getMainViewModel() {
      return (AppConfigViewModel) this.mainViewModel.getValue();
   }

   public final TextViewModel getConfigViewModel() {
      return (TextViewModel) this.configViewModel.getValue();
   }

   public final ConfigViewModel getVpnViewModel() {
      return (ConfigViewModel) this.vpnViewModel.getValue();
   }

   public final HomeViewModel getTunnelViewModel() {
      return (HomeViewModel) this.tunnelViewModel.getValue();
   }

   public final void showError(Throwable error) {
      // A null message shows as Error: null, because string concatenation writes null as that
      // text.
      ToastHelper.makeErrorToast(this, "Error: " + error.getMessage()).show();
      HomeViewModel homeViewModel = this.getTunnelViewModel();
      // The full stack trace goes to the home view model's logger as one string, with an empty
      // argument array.
      StringWriter sw = new StringWriter();
      PrintWriter pw = new PrintWriter(sw);
      error.printStackTrace(pw);
      pw.flush();
      String stackTrace = sw.toString();
      KotlinRuntime.checkNotNullValue("toString(...)", stackTrace);
      Object[] args = new Object[0];
      homeViewModel.logger.log(stackTrace, args);
      CrashReporter crashReporter = (CrashReporter) DefaultApp.getInstance().get(CrashReporter.class);
      // Throws when the default Firebase app has no crash reporter, after the toast and the log
      // line have already happened.
      if (crashReporter == null) {
         throw new NullPointerException("FirebaseCrashlytics component is not present.");
      }
      Map customKeys = Collections.emptyMap();
      CrashCore core = crashReporter.core;
      // The report is only queued on the crash reporter's common worker, with no custom keys;
      // showError returns without waiting for it.
      core.workers.commonWorker.submit(new LogExceptionTask(6, core, error, customKeys));
   }

   public final void setupWindow(Bundle savedInstanceState) {
      // super.onCreate is called here, so onCreate must call this method first and must not call
      // super.onCreate again.
      super.onCreate(savedInstanceState);
      Window window = this.getWindow();
      // Colour 0 is fully transparent, so content shows through both bars.
      window.setStatusBarColor(0);
      window.setNavigationBarColor(0);
      window.getDecorView().setSystemUiVisibility(1792);
      WindowManager.LayoutParams attributes = window.getAttributes();
      // Clear the translucent status and navigation flags
      attributes.flags &= 0xf3ffffff;
      window.setAttributes(attributes);
   }

   public final void showErrorToast(OneShotEvent event) {
      if (event != null && !event.handled) {
         // The event is consumed before the catalog check, so an event that arrives before the
         // texts are loaded is dropped and not shown later.
         String key = (String) event.consume();
         if (this.getConfigViewModel().textLiveData.d() == null) {
            return;
         }

         LabeledValueList catalog = (LabeledValueList) this.getConfigViewModel().textLiveData.d();
         if (catalog != null) {
            // A null key is looked up as the empty string, and the key is also passed as the
            // fallback argument.
            String message = catalog.getOrDefault(key == null ? "" : key, key == null ? "" : key).value;
            if (message != null) {
               FieldList fields = (FieldList) this.getMainViewModel().appConfigLiveData.d();
               boolean toastDisabled;
               if (fields != null) {
                  // Only a value equal to Boolean.FALSE turns the toast off; any other value, or
                  // an app config that is not loaded yet, keeps it on.
                  ParamField field = fields.getOrFalse("APP_ERROR_TOAST_ENABLED");
                  toastDisabled = KotlinRuntime.areEqual(field.value, Boolean.FALSE);
               } else {
                  toastDisabled = false;
               }

               if (toastDisabled) {
                  // With the toast off, the text goes to the home view model's selectedServer as a
                  // new event, and nothing is shown here.
                  HomeViewModel homeViewModel = this.getTunnelViewModel();
                  OneShotEvent messageEvent = new OneShotEvent(message);
                  homeViewModel.selectedServer.i(messageEvent);
                  return;
               }

               // The message may contain HTML markup, which fromHtml renders before the toast is
               // built.
               ToastHelper.makeErrorToast(this, CommonUtils.fromHtml(message)).show();
            }
         }
      }

   }

   public final void showSuccessToast(OneShotEvent event) {
      if (event != null && !event.handled) {
         String key = (String) event.consume();
         if (this.getConfigViewModel().textLiveData.d() == null) {
            return;
         }

         LabeledValueList catalog = (LabeledValueList) this.getConfigViewModel().textLiveData.d();
         if (catalog != null) {
            // Unlike the error path, a null key ends here without any toast.
            if (key == null) {
               return;
            }

            // When the catalog lacks the key, the R.string.config_updated text is passed in as the
            // fallback.
            String fallback = this.getString(R.string.config_updated);
            KotlinRuntime.checkNotNullValue("getString(...)", fallback);
            String message = catalog.getOrDefault(key, fallback).value;
            if (message != null) {
               FieldList fields = (FieldList) this.getMainViewModel().appConfigLiveData.d();
               boolean toastDisabled;
               if (fields != null) {
                  // Same rule as the error toast but with APP_SUCCESS_TOAST_ENABLED: only
                  // Boolean.FALSE sends the text to serverList instead of showing it.
                  ParamField field = fields.getOrFalse("APP_SUCCESS_TOAST_ENABLED");
                  toastDisabled = KotlinRuntime.areEqual(field.value, Boolean.FALSE);
               } else {
                  toastDisabled = false;
               }

               if (toastDisabled) {
                  HomeViewModel homeViewModel = this.getTunnelViewModel();
                  OneShotEvent messageEvent = new OneShotEvent(message);
                  homeViewModel.serverList.i(messageEvent);
                  return;
               }

               Spanned spanned = CommonUtils.fromHtml(message);
               Typeface typeface = ToastHelper.typeface;
               // Built with a check icon and the success and default text colours, unlike the
               // error toast.
               ToastHelper.makeToast(this, spanned,
                       com.bumptech.glide.e_2.n(this, R.drawable.ic_check_white_24dp),
                       ContextCompat.a(this, R.color.successColor),
                       ContextCompat.a(this, R.color.defaultTextColor)).show();
            }
         }
      }

   }

   public final void startVpn() {
      Object result;
      // Both steps share one try, so if reloadDeviceInfo throws, buildConfigJson does not run.
      // Success gives Unit and failure a wrapped Throwable, which exceptionOrNull unwraps for
      // showError.
      try {
         this.getTunnelViewModel().reloadDeviceInfo();
         this.getVpnViewModel().buildConfigJson();
         result = Unit.INSTANCE;
      } catch (Throwable error) {
         result = KotlinRuntime.createFailure(error);
      }

      Throwable failure = ResultHelper.exceptionOrNull(result);
      if (failure != null) {
         this.showError(failure);
      }

   }

   /**
    * Expects a non-null event, since handled is read without a check; an event that was already
    * handled is ignored.
    */
   public final void handleVpnState(OneShotEvent event) {
      if (event.handled) {
         return;
      }

      // A consumed value of TRUE posts an empty message event and stops here, without asking for
      // consent or starting anything; false or null goes on toward startVpn.
      if (KotlinRuntime.areEqual((Boolean) event.consume(), Boolean.TRUE)) {
         ConfigViewModel configViewModel = this.getVpnViewModel();
         OneShotEvent messageEvent = new OneShotEvent(null);
         configViewModel.messageLiveData.i(messageEvent);
         return;
      }

      // VpnService.prepare returns an Intent while the user still has to grant consent, and the
      // launcher shows it with the result going to callback 0; null means consent is already
      // given, so startVpn runs at once.
      Intent intent = VpnService.prepare(this);
      if (intent != null) {
         this.vpnPermissionLauncher.launch(intent);
         return;
      }

      this.startVpn();
   }

   @Override
   public final void onBackPressed() {
      // Only the second WebView's history is walked; the home WebView never takes the back press.
      boolean canGoBack = false;
      BaseWebBinding secondFragment = this.secondWebFragment;
      if (secondFragment != null) {
         WebView webView = secondFragment.webView;
         if (webView != null && webView.canGoBack()) {
            canGoBack = true;
         }
      }

      if (canGoBack) {
         BaseWebBinding current = this.secondWebFragment;
         if (current != null) {
            WebView webView = current.webView;
            if (webView != null) {
               webView.goBack();
            }
         }
      } else {
         super.onBackPressed();
      }

   }

   @Override
   public final void onPause() {
      // Pauses both WebViews while the activity is in the background; onResume resumes them.
      super.onPause();
      BaseWebCardBinding homeFragment = this.homeWebFragment;
      if (homeFragment != null) {
         WebView webView = homeFragment.webView;
         if (webView != null) {
            webView.onPause();
         }
      }

      BaseWebBinding secondFragment = this.secondWebFragment;
      if (secondFragment != null) {
         WebView webView = secondFragment.webView;
         if (webView != null) {
            webView.onPause();
         }
      }

   }
}
