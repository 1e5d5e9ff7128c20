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

import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class HomeViewModel(
    private val application: Application,
    private val mmkv: MMKV,
    private val localTextRepository: AppTextRepository,
    private val localAppConfigRepository: AppConfigLoader,
    private val configRepository: ConfigStore,
    private val userRepository: UserRepository,
    private val deviceGRPC: DeviceGrpcClient,
    private val updateLastSeenService: ScopedKoinHolder
) : ViewModel() {

    private val textFormatter =
        TextFormatter()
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
    val updateEvent = MutableLiveData<OneShotEvent<String?>>()
    val dialog = MutableLiveData<String?>()
    val logs = MutableLiveData<String?>()
    val status = MutableLiveData<Short?>()
    val connectionStatus = MutableLiveData<String>()

    val headerText = MutableLiveData("")
    val isLoading = MutableLiveData(false)
    val refresh = MutableLiveData<OneShotEvent<Boolean>?>()

    val checking = MutableLiveData<Boolean?>(false)

    val uuid = MutableLiveData("")
    val deviceCode = MutableLiveData("00")

    val result = MutableLiveData<OneShotEvent<*>>()
    val isConnected = MutableLiveData<Boolean>()
    val vpnStatus = MutableLiveData<String>()

    val progress = MutableLiveData<Float?>()
    val downloadSpeed = MutableLiveData<String?>()
    val uploadSpeed = MutableLiveData<String?>()
    val pingText = MutableLiveData<String?>()
    val elapsedTime = MutableLiveData<String?>()

    val servers = MutableLiveData<List<ServerModel>>()
    val selectedServer = MutableLiveData<ServerModel?>()

    // Localized labels, loaded on first use
    private val strings by lazy {
        localTextRepository.getTexts()
    }

    var tunnelStateReceiver: TunnelStateReceiver? = null

    private val connectionObserver =
        ConnectionObserver(this)

    /**
     * ConnectionManager.observers is shared, so without this removal it would keep referring to
     * this cleared view model.
     */
    override fun onCleared() {
        super.onCleared()

        ConnectionManager.observers.remove(connectionObserver)
    }

    init {
        // This writes LiveData through value, so the view model must be constructed on the main
        // thread.
        this.setConnectionStatus("DISCONNECTED")
        ConnectionManager.observers.add(connectionObserver)

        // Device info is logged only into an empty buffer, so recreating the view model does not
        // log it again.
        if (LogBuffer.entries().size <= 0) {
            showDeviceInfo()
        }
        loadConnections()
        loadDeviceOnFirstRun()
    }

    fun reloadDeviceInfo() {
        synchronized(connectionManager) {
            LogBuffer.entries().clear()
        }

        // Clearing first makes the device info the first entries again before the list is rebuilt.
        this.showDeviceInfo()
        this.loadConnections()
    }

    fun getCurrentConfig(): AppConfigStore {
        // Blocks the calling thread until the config is read, so calling this from the main thread
        // stalls the UI.
        return runBlocking {
            (ConfigFetchTask(this@HomeViewModel, null) as suspend kotlinx.coroutines.CoroutineScope.() -> AppConfigStore)(this)
        }
    }

    fun getApplication(): Application {
        return application
    }

    fun loadDeviceOnFirstRun() {
        // Skipped once HAS_SAVED_DEVICE is true. Otherwise the save starts on the IO dispatcher on
        // every call.
        if (mmkv.getBoolean("HAS_SAVED_DEVICE", false)) return

        viewModelScope.launch(Dispatchers.IO) {
            (DeviceRegistrationTask(this@HomeViewModel, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)(this)
        }
    }

    fun showDeviceInfo() {
        val mobileInfo = (Build.MANUFACTURER + " " + Build.MODEL).uppercase()
        val androidVersion = Build.VERSION.RELEASE.uppercase()
        val sdkInt = Build.VERSION.SDK_INT.toString()
        // SUPPORTED_ABIS is ordered by preference, so index 0 is the device's primary ABI.
        val cpuAbi = Build.SUPPORTED_ABIS[0].uppercase()

        // A localized template with the wrong placeholders makes String.format throw, and the
        // built-in template is used instead.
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

        // This line has no fallback. A bad LBL_LOCAL_IP template throws out of showDeviceInfo, and
        // out of the constructor when called from init.
        connectionManager.log(
            String.format(
                strings.getOrDefault("LBL_LOCAL_IP", "IP Local: %s").value,
                NetInfo.ip()
            )
        )
    }

    fun loadConnections() {
        val clone = ArrayList<ConnectionItem>()

        // The snapshot is taken under the logs lock, and args arrays are copied so later changes
        // to an entry do not reach the posted list.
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

        // postValue allows a caller off the main thread, but the list is delivered later, not
        // immediately.
        connectionItems.postValue(clone)
    }

    fun stopRefreshing() {
        refresh.value = OneShotEvent(false)
    }

    fun setConnectionStatus(status: String) {
        connectionStatus.value = status
        // Any status other than exactly "DISCONNECTED" counts as connected, e.g. "CONNECTING"
        // gives true.
        isConnected.value = status != "DISCONNECTED"
    }

    fun publishConnectedState() {
        result.value = OneShotEvent(isConnected.value)
    }

}
