/*
 * Backs the home screen, keeping the connection state, the log lines shown as a list, and many
 * one-shot UI events as LiveData. At construction it marks the state DISCONNECTED and adds its
 * observer to ConnectionManager's shared list, which onCleared removes again. It writes device
 * lines only into an empty log buffer, turns ConnectionManager.logs into localized
 * ConnectionItems, and starts device registration unless MMKV records one. The fields at the end
 * are extra names for the same LiveData objects, so a value set through any name reaches observers
 * of all its names.
 */
package app.config3

import android.app.Application
import android.os.Build

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.grupofzmultmarcas.quatanix.R
import com.tencent.mmkv.MMKV

import app.config.AppConfigStore
import app.config5.ConfigStore
import app.device.DeviceGrpcClient
import app.format.TextFormatter
import app.limiter.ScopedKoinHolder
import app.limiter.TunnelStateReceiver
import app.logs.LogBuffer
import app.network.NetInfo
import app.notification.ConnectionItem
import app.notification.ConnectionManager
import app.text.AppTextRepository
import app.config4.AppConfigLoader
import app.ui.OneShotEvent
import app.user.UserRepository
import app.scheduling.ModuleProvider
import app.config2.ConnectionProfile

import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class HomeViewModel(
    private val application: Application,
    @JvmField val mmkv: MMKV,
    @JvmField val localTextRepository: AppTextRepository,
    @JvmField val localAppConfigRepository: AppConfigLoader,
    configRepository: ConfigStore,
    userRepository: UserRepository,
    @JvmField val deviceGrpc: DeviceGrpcClient,
    updateLastSeenService: ScopedKoinHolder
) : ViewModel() {

    /**
     * Handed to every ConnectionItem built in loadConnections.
     */
    private val textFormatter =
        TextFormatter()
    /**
     * This instance writes the device lines via log. It also serves as the lock in
     * reloadDeviceInfo, and is exposed as logger and eventLog.
     */
    private val connectionManager =
        ConnectionManager()

    val toastEvent = MutableLiveData<OneShotEvent<String?>>()
    val errorEvent = MutableLiveData<OneShotEvent<String?>>()
    val alertEvent = MutableLiveData<OneShotEvent<String?>>()
    val messageEvent = MutableLiveData<OneShotEvent<String?>>()
    val noticeEvent = MutableLiveData<OneShotEvent<String?>>()

    val connectionItems = MutableLiveData<List<ConnectionItem>>()
    val finishEvent = MutableLiveData<OneShotEvent<Void?>>()
    val subtitle = MutableLiveData<String?>()
    val positions = MutableLiveData<List<String>>()
    @JvmField val updateEvent = MutableLiveData<OneShotEvent<String?>>()
    @JvmField val dialog = MutableLiveData<OneShotEvent<Message>>()
    val logs = MutableLiveData<String?>()
    val status = MutableLiveData<Short?>()
    @JvmField val connectionStatus = MutableLiveData<String>()

    val headerText = MutableLiveData("")
    val isLoading = MutableLiveData(false)
    val refresh = MutableLiveData<OneShotEvent<Boolean>?>()

    val checking = MutableLiveData<Boolean?>(false)

    val uuid = MutableLiveData("")
    val deviceCode = MutableLiveData("00")

    val result = MutableLiveData<OneShotEvent<*>>()
    @JvmField val isConnected = MutableLiveData<Boolean>()
    val vpnStatus = MutableLiveData<String>()

    val progress = MutableLiveData<Float?>()
    val downloadSpeed = MutableLiveData<String?>()
    val uploadSpeed = MutableLiveData<String?>()
    val pingText = MutableLiveData<String?>()
    val elapsedTime = MutableLiveData<String?>()

    val servers = MutableLiveData<List<ConnectionProfile>>()
    @JvmField val selectedServer = MutableLiveData<OneShotEvent<String?>>()

    // Localized labels, loaded on first use
    private val strings by lazy {
        ModuleProvider.toTextModel(localTextRepository.getTexts())
    }

    @JvmField var tunnelStateReceiver: TunnelStateReceiver? = null

    /**
     * The same instance is added in init and removed in onCleared.
     */
    private val connectionObserver =
        ConnectionObserver(this)

    /**
     * ConnectionManager.observers is reached through the class, not an instance, so it outlives
     * this view model. Without this removal the list would keep a cleared view model and keep
     * notifying it.
     */
    override fun onCleared() {
        super.onCleared()

        ConnectionManager.observers.remove(connectionObserver)
    }

    /**
     * Runs after the fields declared above it but before those declared after it (localIp onward),
     * so the steps here may use only the earlier fields. The status is set first so isConnected is
     * false, not null, from the start.
     */
    init {
        this.setConnectionStatus("DISCONNECTED")
        ConnectionManager.observers.add(connectionObserver)

        // A view model created again over a non-empty log buffer does not write the device lines a
        // second time.
        if (LogBuffer.entries().size <= 0) {
            showDeviceInfo()
        }
        loadConnections()
        loadDeviceOnFirstRun()
    }

    /**
     * Clears the shared log buffer while holding this view model's connectionManager as the lock.
     * It then writes the device lines again and rebuilds the list.
     */
    fun reloadDeviceInfo() {
        synchronized(connectionManager) {
            LogBuffer.entries().clear()
        }

        this.showDeviceInfo()
        this.loadConnections()
    }

    /**
     * runBlocking holds the calling thread until ConfigFetchTask finishes. Called on the main
     * thread, this stalls the UI for that long.
     */
    fun getCurrentConfig(): AppConfigStore {
        return runBlocking {
            (ConfigFetchTask(this@HomeViewModel, null) as suspend kotlinx.coroutines.CoroutineScope.() -> AppConfigStore)(this)
        }
    }

    fun getApplication(): Application {
        return application
    }

    fun loadDeviceOnFirstRun() {
        // The MMKV flag HAS_SAVED_DEVICE is only read here. Once it is true, no registration task
        // is launched.
        if (mmkv.getBoolean("HAS_SAVED_DEVICE", false)) return

        viewModelScope.launch(Dispatchers.IO) {
            (DeviceRegistrationTask(this@HomeViewModel, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)(this)
        }
    }

    /**
     * Logs three lines: the device, the app and version, and the local IP. Each line tries the
     * localized template and falls back to the fixed template if formatting with it throws.
     */
    fun showDeviceInfo() {
        // For example, manufacturer "samsung" and model "sm-a105" give "SAMSUNG SM-A105".
        val mobileInfo = (Build.MANUFACTURER + " " + Build.MODEL).uppercase()
        val androidVersion = Build.VERSION.RELEASE.uppercase()
        val sdkInt = Build.VERSION.SDK_INT.toString()
        // The first entry of SUPPORTED_ABIS is the device's most preferred ABI.
        val cpuAbi = Build.SUPPORTED_ABIS[0].uppercase()

        try {
            connectionManager.log(
                String.format(
                    strings.getOrDefault("LBL_MOBILE_INFO", "<b>%s | %s | %s | %s</b>").value,
                    mobileInfo,
                    androidVersion,
                    sdkInt,
                    cpuAbi
                )
            )
        } catch (_: Exception) {
            connectionManager.log(
                String.format(
                    "<b>%s | %s | %s | %s</b>",
                    mobileInfo,
                    androidVersion,
                    sdkInt,
                    cpuAbi
                )
            )
        }

        try {
            // Locale.ENGLISH keeps the number in ASCII digits whatever the device locale. The
            // fallback below formats with the default locale.
            connectionManager.log(
                String.format(
                    Locale.ENGLISH,
                    strings.getOrDefault("LBL_APP_VERSION_INFO", "<b>%s %s %s</b>").value,
                    getApplication().getString(R.string.app_name),
                    "4.3.15",
                    15
                )
            )
        } catch (_: Exception) {
            connectionManager.log(String.format("<b>%s %s %s</b>", getApplication().getString(R.string.app_name), "4.3.15", 15))
        }

        try {
            connectionManager.log(
                String.format(
                    strings.getOrDefault("LBL_LOCAL_IP", "IP Local: %s").value,
                    NetInfo.ip()
                )
            )
        } catch (_: Exception) {
            connectionManager.log(String.format("IP Local: %s", NetInfo.ip()))
        }
    }

    /**
     * Copies the logs while holding their lock. toList and args.copyOf keep later changes to the
     * shared log out of the items built here.
     */
    fun loadConnections() {
        val clone = ArrayList<ConnectionItem>()

        synchronized(ConnectionManager.logs) {
            ConnectionManager.logs.toList().forEach { item ->
                // The key doubles as the fallback text
                val message = strings.getOrDefault(item.key, item.key)
                clone.add(
                    ConnectionItem(
                        textFormatter,
                        item.type,
                        message.value,
                        item.args.copyOf()
                    )
                )
            }
        }

        // postValue lets this run off the main thread. Two calls before delivery deliver only the
        // last list.
        connectionItems.postValue(clone)
    }

    fun stopRefreshing() {
        refresh.value = OneShotEvent(false)
    }

    /**
     * Must be called on the main thread because it uses value. Any status other than exactly
     * "DISCONNECTED" counts as connected, so "CONNECTING" sets isConnected to true.
     */
    fun setConnectionStatus(status: String) {
        connectionStatus.value = status
        isConnected.value = status != "DISCONNECTED"
    }

    /**
     * Because init sets isConnected, the published value is never null after construction.
     */
    fun publishConnectedState() {
        result.value = OneShotEvent(isConnected.value)
    }

    // Members added for the home screen: the names MainActivity, ActionHandler, the bindings, the
    // dialogs and TunnelStateReceiver use, joined to the field above that carries the value where
    // one does, and new fields where none does.

    // The home card's local network (DispatchRunnable refreshes them every second) and ping.
    @JvmField val localIp = MutableLiveData("")
    @JvmField val networkName = MutableLiveData("")
    /**
     * This is the same object as pingText. Its "-" is set when this field initializes, after init
     * has run.
     */
    @JvmField val pingValue: MutableLiveData<String?> = pingText.apply { value = "-" }

    // The login form's buttons (the update button is updateEvent).
    @JvmField val loggerEvent = MutableLiveData<OneShotEvent<*>>()
    @JvmField val pageEvent = MutableLiveData<OneShotEvent<*>>()
    @JvmField val menuEvent = MutableLiveData<OneShotEvent<*>>()

    // The tunnel's broadcasts (TunnelStateReceiver) that have no field above.
    @JvmField val connectedEvent = MutableLiveData<OneShotEvent<*>>()
    @JvmField val connectedSecondEvent = MutableLiveData<OneShotEvent<*>>()
    @JvmField val connectedThirdEvent = MutableLiveData<OneShotEvent<*>>()
    @JvmField val contentMessage = MutableLiveData<String?>()
    @JvmField val contentFlag = MutableLiveData<Boolean>()
    @JvmField val stateEvent18 = MutableLiveData<OneShotEvent<*>>()
    @JvmField val stateEvent19 = MutableLiveData<OneShotEvent<*>>()
    @JvmField val stateEvent21 = MutableLiveData<OneShotEvent<*>>()
    @JvmField val stateEvent22 = MutableLiveData<OneShotEvent<*>>()

    // Events of the check-user dialog, the web page's log and the message dialogs.
    @JvmField val checkUserStartedEvent = MutableLiveData<OneShotEvent<*>>()
    @JvmField val checkUserModelEvent = MutableLiveData<OneShotEvent<*>>()
    @JvmField val newLogEvent = MutableLiveData<OneShotEvent<*>>()
    @JvmField val loadingState = MutableLiveData<OneShotEvent<*>>()
    @JvmField val events = MutableLiveData<OneShotEvent<*>>()

    // MainActivity's observed names (ActionHandler kinds 6-15).
    @JvmField val speedInfo = updateEvent
    @JvmField val deviceInfo = errorEvent
    @JvmField val serverAddress = alertEvent
    @JvmField val configList = stateEvent21
    @JvmField val updateStatus = stateEvent19
    @JvmField val dialogMessage = stateEvent18
    @JvmField val resultEvent = result
    @JvmField val downloadInfo = pageEvent
    @JvmField val refreshEvent = refresh
    @JvmField val isBusy = isLoading
    @JvmField val isEnabled = isConnected
    @JvmField val isActive = contentFlag
    @JvmField val serverList = toastEvent
    /**
     * The same ConnectionManager instance as connectionManager, so lines logged through logger or
     * eventLog join the device lines.
     */
    @JvmField val logger = connectionManager

    // The bindings' names.
    @JvmField val connected = isConnected
    @JvmField val connectionsList = connectionItems
    @JvmField val vpnState = connectionStatus
    @JvmField val openUpdateEvent = updateEvent
    @JvmField val openLoggerEvent = loggerEvent
    @JvmField val openPageEvent = pageEvent
    @JvmField val openMenuEvent = menuEvent
    @JvmField val errorToastEvent = selectedServer
    @JvmField val successToastEvent = toastEvent
    @JvmField val messageErrorEvent = dialog
    @JvmField val vpnStartedEvent = connectedSecondEvent
    @JvmField val vpnStoppedEvent = finishEvent

    // The dialogs' names.
    @JvmField val errorMessage = dialog
    @JvmField val uploadInfo = loggerEvent
    @JvmField val sessionTime = menuEvent

    // TunnelStateReceiver's names.
    @JvmField val disconnectedEvent = finishEvent
    @JvmField val authFailedEvent = errorEvent
    @JvmField val stateEvent20 = alertEvent
    @JvmField val airplaneModeEvent = refresh
    @JvmField val airplaneModeState = isLoading
    @JvmField val eventLog = connectionManager
    /**
     * These expose the constructor's services under the names TunnelStateReceiver reads.
     */
    @JvmField val heartbeat = updateLastSeenService
    @JvmField val profiles = configRepository
    @JvmField val deviceConfigs = userRepository

    /**
     * Both return the application passed to the constructor, since ViewModel itself holds none.
     */
    fun getAppContext() = getApplication()

    fun appContext() = getApplication()

    fun setStatus(status: String) = setConnectionStatus(status)

    fun settings() = getCurrentConfig()

    /**
     * Only republishes the current isConnected through result. It does not change the connection
     * state.
     */
    fun toggleConnection() = publishConnectedState()

    /** Once connected, a device not yet registered is registered (the network is there now). */
    fun onConnected() = loadDeviceOnFirstRun()

    /** Airplane mode asked for while it is already on: the refresh ends (it is turned off). */
    fun handleAirplaneModeOn() = stopRefreshing()

}
