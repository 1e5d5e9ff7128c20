/*
 * Downloads configuration text on the IO dispatcher, stores it in the local repository and reloads
 * the app state built from it. The fetch and the version record form a set order. The version is
 * written only after storing, reloading groups and starting sync have all succeeded. If any of
 * them throws an Exception, the old "config_version" stays and ConfigVersionFetcher still sees a
 * version mismatch.
 */
package app.config3

import app.ui.OneShotEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConfigApplier(private val owner: ConfigViewModel, private val configName: String, c: Any? = null) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) = applyConfig()
    suspend fun applyConfig() {
        try {
            val configData = withContext(Dispatchers.IO, FetchConfigsCoroutine(owner, configName, null) as suspend kotlinx.coroutines.CoroutineScope.() -> String)
            // An empty download throws IllegalArgumentException, and the outer catch takes it
            // before anything is stored.
            require(configData.length > 0) { "Configuration list must not be empty." }
            try {
                val repository = owner.localConfigRepository
                repository.store.putString("config", configData)
                val currentConfig = repository.getCurrentConfig()
                if (currentConfig != null) {
                    // Looks the saved current config up again by id, so it points at the entry
                    // from the newly stored list.
                    repository.saveCurrentConfig(repository.findConfigById(currentConfig.id))
                }
            } catch (th: Throwable) {
                // a failed refresh of the current config is ignored
            }
            owner.loadGroups()
            owner.launchSync()
            val repository = owner.localConfigRepository
            val id = owner.selectedId
            repository.store.putString("config_version", id.toString())
            owner.eventLiveData.postValue(OneShotEvent("LBL_CONFIG_UPDATED"))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
