/*
 * Reads the stored session config on the IO dispatcher, converts it with toConfigModel, and sets
 * appConfigLiveData. load must resume on the main thread.
 */
package app.config3

import app.model.toConfigModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeviceInfoLoader(private val viewModel: AppConfigViewModel) {

    suspend fun load() {
        val configStore = withContext(Dispatchers.IO) {
            (ReadSessionCoroutine(viewModel, null) as suspend kotlinx.coroutines.CoroutineScope.() -> app.config.AppConfigStore)(this)
        }

        viewModel.appConfigLiveData.value = configStore.toConfigModel()
    }
}
