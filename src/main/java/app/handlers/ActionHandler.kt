/*
 * Routes each value from an observed LiveData to one piece of MainActivity behaviour, chosen by
 * the integer kind fixed at construction. Because the class is a (Any?) -> Unit function, one
 * instance can be registered per observer. Most branches expect a OneShotEvent: they return when
 * handled is already true and call consume() before acting, so a re-delivered value does not
 * repeat a navigation, toast or dialog. Other branches build the main layout, start
 * system-settings or WebViewActivity intents, launch loader coroutines in view model scopes, or
 * post dialog messages to the tunnel view model. Unknown kinds fall back to a success toast.
 */
package app.handlers

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.view.inputmethod.InputMethodManager
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.viewModelScope
import assistant.showAssistant
import com.quatanix.presenter.MainActivity
import com.quatanix.presenter.WebViewActivity
import com.quatanix.presenter.services.LimiterAndroidService
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.grupofzmultmarcas.quatanix.R
import app.ui.vpn.BaseWebBinding
import app.ui.vpn.BaseWebCardBinding
import app.ui.OneShotEvent
import kotlinx.coroutines.launch
import app.vpn.VpnStopRequest
import app.config2.FieldList
import org.koin.android.ext.android.get
import session.AppSession
import settings.ServiceSettings
import ui.toast.ToastHelper
import app.config4.AppConfigLoader
import app.config3.AppConfigRefresher
import app.config3.ConfigVersionFetcher
import app.config3.Message
import app.config3.TextListUpdater

/**
 * Observer callbacks of [MainActivity]; [kind] selects which action runs for the received value.
 */
class ActionHandler(
    val activity: MainActivity,
    val kind: Int
) : (Any?) -> Unit {

    /**
     * Logs a CONFIG_CLICK analytics event. Returning before consume() while isEnabled has no value
     * yet leaves the event pending, so a later delivery of the same event can still be processed.
     */
    private fun trackConfigClick(message: Any?) {
        val event = message as OneShotEvent<*>

        if (event.handled || activity.getTunnelViewModel().isEnabled.value == null) {
            return
        }

        event.consume()

        // While the tunnel is enabled, each accepted click registers one more
        // VpnPermissionObserver with observeForever.
        if (activity.getTunnelViewModel().isEnabled.value == true) {
            activity.getTunnelViewModel().isEnabled
                .observeForever(VpnPermissionObserver(activity))
        }

        val firebaseAnalytics = Firebase.analytics

        val bundle = Bundle()

        // USER_ID is always sent. CONFIG_ID and CONFIG_MODE are added only when a config is
        // selected, and the mode falls back to "UNKNOWN" when getMode() yields null.
        bundle.putString("USER_ID", AppSession.userId)

        val configInfo = activity.getVpnViewModel().config.value

        if (configInfo != null) {
            bundle.putLong("CONFIG_ID", configInfo.id.toLong())
            val configInfo2 = activity.getVpnViewModel().config.value
            val mode = configInfo2?.getMode() ?: "UNKNOWN"
            bundle.putString("CONFIG_MODE", mode)
        }

        firebaseAnalytics.logEvent("CONFIG_CLICK", bundle)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?) {

        when (kind) {
            // Kind 0 receives the app config FieldList, which may be null, and builds the whole
            // screen from it.
            0 -> {

                val appConfig = input as FieldList?

                var flag = false

                // The flag is true only when the config exists and APP_LAYOUT_WEBVIEW_ENABLED
                // holds exactly Boolean true. A null config or any other value keeps the flag
                // false.
                if (appConfig != null)
                    flag = appConfig.find("APP_LAYOUT_WEBVIEW_ENABLED")
                        .value == true

                // Without the flag, ConfigFragment is committed into R.id.container.
                if (!flag) {
                    val supportFragmentManager = activity
                        .supportFragmentManager

                    val fragmentTransaction = supportFragmentManager.beginTransaction()

                    fragmentTransaction.replace(R.id.container, ConfigFragment())
                    fragmentTransaction.commit()
                }

                // Holds whichever binding is inflated below, so its root can become the content
                // view. The web layout is used only when the device reports the webview system
                // feature and the flag is set; otherwise the card layout is used, even if the flag
                // is on.
                val fragment2: ViewDataBinding?

                if (activity.packageManager.hasSystemFeature("android.software.webview") && flag) {

                    // Each binding gets the same four view models and the current app state.
                    // Making the activity its lifecycle owner lets LiveData-bound expressions
                    // update.
                    val baseWebBinding = BaseWebBinding.inflate(activity.layoutInflater)

                    activity.secondWebFragment = baseWebBinding

                    if (baseWebBinding != null) {
                        baseWebBinding.setNetworkModel(activity.getConfigViewModel())
                        baseWebBinding.setAppModel(activity.getMainViewModel())
                        baseWebBinding.setServerModel(activity.getTunnelViewModel())
                        baseWebBinding.setDataModel(activity.getVpnViewModel())
                        baseWebBinding.setStateData(activity.appViewModel.value)
                        baseWebBinding.lifecycleOwner = activity
                    }

                    fragment2 = activity.secondWebFragment

                } else {

                    val baseWebCardBinding = BaseWebCardBinding
                        .inflate(activity.layoutInflater)

                    activity.homeWebFragment = baseWebCardBinding

                    if (baseWebCardBinding != null) {
                        baseWebCardBinding.setNetworkModel(activity.getConfigViewModel())
                        baseWebCardBinding.setAppModel(activity.getMainViewModel())
                        baseWebCardBinding.setServerModel(activity.getTunnelViewModel())
                        baseWebCardBinding.setDataModel(activity.getVpnViewModel())
                        baseWebCardBinding.setStateData(activity.appViewModel.value)
                        baseWebCardBinding.lifecycleOwner = activity
                    }

                    fragment2 = activity.homeWebFragment

                }

                val root = fragment2?.root
                // The chosen binding's root replaces the activity's content, and device info is
                // then reloaded.
                activity.setContentView(root)

                val vpnViewModel = activity.getVpnViewModel()

                vpnViewModel.reloadDeviceInfo()

                return Unit
            }

            // Kinds 1, 2 and 21 pass the event, null included, straight to showErrorToast.
            1, 2, 21 -> {
                activity.showErrorToast(input as OneShotEvent<String>?)
                return Unit
            }

            // Kind 9 ignores the input: it reloads device info, then runs the first-run device
            // load.
            9 -> {
                val vpnViewModel = activity.getVpnViewModel()
                vpnViewModel.reloadDeviceInfo()

                val vpnViewModel2 = activity.getVpnViewModel()
                vpnViewModel2.loadDeviceOnFirstRun()
            }

            // The event is cast as non-null and handed over without a handled check here.
            13 -> {
                val event = input as OneShotEvent<*>

                activity.handleVpnState(event)
            }

            // The loader coroutine runs in the main view model's scope, so it is tied to that view
            // model rather than to this observer.
            10 -> {
                val mainViewModel = activity.getMainViewModel()

                mainViewModel.viewModelScope.launch { app.config3.DeviceInfoLoader(mainViewModel).load() }

                return Unit
            }

            // Kind 11 ignores the input and reloads the texts.
            11 -> {
                activity.getConfigViewModel()
                    .loadText()
            }

            // Kind 19 opens the radio info screen once per event; a null event does nothing.
            19 -> {
                val event = input as OneShotEvent<*>?

                val context = activity as Context

                if (event != null) {
                    if (event.handled) {
                        return Unit
                    }

                    event.consume()

                    try {
                        val intent = Intent("android.intent.action.MAIN")
                        intent.flags = 268435456
                        val str: String
                        val str2: String
                        // At API 29 and below the activity is addressed in the settings package;
                        // on newer levels it is in the phone package. If starting it throws, the
                        // exception text is shown as an error toast.
                        if (Build.VERSION.SDK_INT <= 29) {
                            str = "com.android.settings"
                            str2 = "com.android.settings.RadioInfo"
                        } else {
                            str = "com.android.phone"
                            str2 = "com.android.phone.settings.RadioInfo"
                        }
                        intent.setClassName(str, str2)
                        context.applicationContext.startActivity(intent)
                        return Unit
                    } catch (exc: Exception) {
                        ToastHelper.makeErrorToast(context, exc.toString()).show()
                        return Unit
                    }
                }

                return Unit
            }

            // Kind 14 opens WebViewActivity only when the app config has a non-null APP_WEB_VIEW
            // value. The event is consumed only in that case, so it stays pending while the config
            // or that field is missing.
            14 -> {
                val event = input as OneShotEvent<*>

                if (event.handled) return Unit
                val value = activity.getMainViewModel().appConfigLiveData.value
                if ((value?.getOrEmpty("APP_WEB_VIEW")?.value as String?) == null) return Unit
                event.consume()
                val intent = Intent(activity as Context, WebViewActivity::class.java)
                activity.startActivity(intent)
                return Unit
            }

            // Kind 20 opens WebViewActivity with the value returned by consume() as the "URL"
            // extra. A null event still starts the activity, with a null extra.
            20 -> {

                val event = input as OneShotEvent<*>?

                val context = activity as Context

                val flag2 = event != null && event.handled

                if (flag2) {
                    return Unit
                }

                val intent2 = Intent(context, WebViewActivity::class.java)

                val str3: String? = event?.consume() as String?

                intent2.putExtra("URL", str3)

                context.startActivity(intent2)
                return Unit
            }

            // Kinds 12 and 22 pass the event, null included, to showSuccessToast.
            12, 22 -> {
                activity.showSuccessToast(input as OneShotEvent<String>?)
                return Unit
            }

            // Kind 17 opens the APN settings screen once per event; unlike kind 18, the start is
            // not wrapped.
            17 -> {
                val event = input as OneShotEvent<*>?

                val context = activity as Context
                if (event != null && !event.handled) {
                    event.consume()

                    context.startActivity(ApnSettingsIntent())
                }

                return Unit
            }

            // Kind 18 opens data roaming settings; runCatching discards any failure to start it.
            18 -> {
                val event = input as OneShotEvent<*>?

                val context = activity as Context

                if (event != null && !event.handled) {
                    event.consume()

                    runCatching {
                        context.startActivity(Intent("android.settings.DATA_ROAMING_SETTINGS"))
                    }
                }

                return Unit
            }

            // Kind 16 consumes the event, then on API 23 and later asks the user to exempt this
            // package from battery optimization. It asks only when the power manager reports the
            // package is not already exempt. Below API 23 the consumed event has no effect.
            16 -> {
                val event = input as OneShotEvent<*>?

                val context = activity as Context

                if (event != null && !event.handled) {
                    event.consume()

                    if (Build.VERSION.SDK_INT >= 23) {
                        val intent = Intent()
                        val packageName = context.packageName
                        val systemService = context.getSystemService("power")

                        if (!(systemService as PowerManager).isIgnoringBatteryOptimizations(
                                packageName
                            )
                        ) {
                            intent.action =
                                "android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS"

                            val parse = Uri.parse("package:$packageName")

                            intent.data = parse

                            context.startActivity(intent)
                        }
                    }

                }

                return Unit
            }

            // Kind 15 handles an inactive tunnel by posting an empty OneShotEvent to uuidLiveData
            // and returning. The event is left unconsumed in that case, and also below API 23.
            15 -> {
                val event = input as OneShotEvent<*>

                if (event.handled) {
                    return Unit
                }

                val isActive = activity.getTunnelViewModel().isActive.value

                if (isActive != true) {

                    val mainViewModel = activity.getMainViewModel()

                    val statusEvent = OneShotEvent(null)

                    mainViewModel.uuidLiveData.postValue(statusEvent)
                    return Unit
                }

                if (Build.VERSION.SDK_INT < 23) {
                    return Unit
                }

                val bundle = Bundle()

                // The consumed payload must be a Boolean or null. Null stops here; true or false
                // reaches showAssistant as AIRPLANE_MODE.
                val bool = event.consume() as Boolean?

                if (bool == null) {
                    return Unit
                }

                bundle.putBoolean("AIRPLANE_MODE", bool)
                showAssistant(activity as Context, bundle)

                return Unit
            }

            // Kind 4 has no handled check; a null result from consume() ends the branch.
            4 -> {
                val event = input as OneShotEvent<*>

                val ping = event.consume() as String?
                if (ping == null) return Unit

                val appConfig = activity
                    .getMainViewModel()
                    .appConfigLiveData.value
                // Ping is enabled only when APP_PING_SERVICE_ENABLED holds exactly Boolean true; a
                // missing config gives false.
                val pingEnabled = if (appConfig != null) {
                    appConfig.find("APP_PING_SERVICE_ENABLED").value == true
                } else {
                    false
                }

                // Starts the selected config's content with the ping value, then the limiter
                // service. If the first call throws, the service is not started. Any exception
                // goes to showError, and the keyboard is still hidden afterwards.
                try {
                    val configInfo = activity.getVpnViewModel()
                        .config.value
                    configInfo?.getContent()?.start(activity, ping, pingEnabled)
                    LimiterAndroidService.start(
                        activity as Context, activity.get<ServiceSettings>()
                    )
                } catch (e: Exception) {
                    activity.showError(e)
                }

                (activity.getSystemService("input_method") as InputMethodManager).hideSoftInputFromWindow(
                    activity.homeWebFragment?.root?.windowToken,
                    0
                )

                return Unit

            }

            // Kind 6 is a manual update check. It shows a searching toast and launches three
            // independent refreshes, each in its own view model scope: texts, app config and
            // config version.
            6 -> {
                val event = input as OneShotEvent<*>

                if (event.handled) {
                    return Unit
                }
                event.consume()
                activity.showSuccessToast(OneShotEvent("LBL_SEARCHING_FOR_UPDATES"))
                val configViewModel2 = activity.getConfigViewModel()
                val userId2 = AppSession.userId

                configViewModel2.viewModelScope
                    .launch(block = TextListUpdater(configViewModel2, userId2))

                val mainViewModel2 = activity.getMainViewModel()
                val userId3 = AppSession.userId

                mainViewModel2.viewModelScope
                    .launch(block = AppConfigRefresher(mainViewModel2, userId3))

                val vpnViewModel3 = activity.getVpnViewModel()
                val userId4 = AppSession.userId

                vpnViewModel3.viewModelScope
                    .launch(block = ConfigVersionFetcher(vpnViewModel3, userId4))
                // lastTime records when the refreshes were launched, not when they finished.
                activity.mmkvStore.value.putLong("lastTime", System.currentTimeMillis())

                return Unit
            }

            // Kind 7 consumes the event, then posts an authentication-failure dialog whose title
            // and body come from the loaded texts, with string resources as fallbacks. If texts
            // are not loaded yet, no dialog appears and the event is still spent.
            7 -> {
                val event = input as OneShotEvent<*>

                if (event.handled) return Unit
                event.consume()
                val texts = activity.getConfigViewModel().textLiveData.value
                if (texts != null) {
                    val tunnelViewModel = activity.getTunnelViewModel()
                    val title = texts.getOrDefault(
                        "LBL_AUTHENTICATION_FAILED",
                        activity.getString(R.string.auth_error_title)
                    )
                    val text = texts.getOrDefault(
                        "LBL_AUTHENTICATION_FAILED_TEXT",
                        activity.getString(R.string.auth_error_message)
                    )
                    val message = Message(title.value, text.value)
                    tunnelViewModel.dialog.postValue(OneShotEvent(message))
                }
                return Unit
            }

            // Kind 8 follows the same steps for the connection-limit dialog, with built-in literal
            // fallbacks instead of resources.
            8 -> {
                val event = input as OneShotEvent<*>

                if (event.handled) return Unit
                event.consume()
                val texts = activity.getConfigViewModel().textLiveData.value
                if (texts != null) {
                    val tunnelViewModel = activity.getTunnelViewModel()
                    val title = texts.getOrDefault("LBL_LIMITER_TITLE", "LIMITER")
                    val text = texts.getOrDefault(
                        "LBL_LIMITER_TEXT",
                        "Desculpe, mas atualmente o n\u00famero m\u00e1ximo de conex\u00f5es permitidas foi atingido. Por favor, tente novamente mais tarde ou entre em contato com o suporte para obter mais informa\u00e7\u00f5es. Obrigado."
                    )
                    val message = Message(title.value, text.value)
                    tunnelViewModel.dialog.postValue(OneShotEvent(message))
                }
                return Unit
            }

            // Kind 3 delegates to trackConfigClick, which does its own handled and consume checks.
            3 -> {
                trackConfigClick(input)
                return Unit
            }

            // Kind 5 sends at most one VPN stop request per event.
            5 -> {
                val event = input as OneShotEvent<*>

                if (event.handled) return Unit
                event.consume()
                VpnStopRequest.send(activity as Context)
                return Unit
            }

            else -> {
                // Any kind not listed above is treated as a success toast.
                activity.showSuccessToast(input as OneShotEvent<String>?)
                return Unit
            }
        }

    }

}
