/*
 * Refreshes the app configuration in steps. It first runs a version-change check and stops if that
 * returns false. Otherwise it fetches the config text, rejects an empty one, saves it, starts a
 * device-info reload, and posts a one-shot event. Invoking it as a suspend lambda on a scope runs
 * refresh. The LiveData writes need refresh to be called from a main-thread coroutine, since each
 * withContext returns to the caller's dispatcher.
 */
package app.config3

import androidx.lifecycle.viewModelScope

import app.ui.OneShotEvent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AppConfigRefresher(
    private val viewModel: AppConfigViewModel,
    private val configUrl: String
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) = refresh()

    suspend fun refresh() {
        val loaded = withContext(Dispatchers.IO) {
            (ConfigVersionChangeCheck(viewModel, configUrl, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Boolean)(this)
        }

        // The version check runs outside the try, so an exception there goes to the caller instead
        // of resultLiveData.
        if (!loaded) return

        try {
            val configJson = withContext(Dispatchers.IO) {
                (FetchTextCoroutine(viewModel, configUrl, null) as suspend kotlinx.coroutines.CoroutineScope.() -> String)(this)
            }

            if (configJson.length <= 0) {
                throw IllegalArgumentException("App configuration list must not be empty.")
            }

            withContext(Dispatchers.IO) {
                (SaveAppConfigCoroutine(viewModel, configJson, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)(this)
            }

            // Not awaited, so the event below can be posted before the device info arrives.
            viewModel.viewModelScope.launch {
                DeviceInfoLoader(viewModel).load()
            }

            viewModel.errorLiveData.value = OneShotEvent("LBL_APP_CONFIG_UPDATED")

        } catch (error: Throwable) {
            error.printStackTrace()

            viewModel.resultLiveData.value =
                OneShotEvent(error.message ?: "Erro ao atualizar configuração")
        }
    }
}
