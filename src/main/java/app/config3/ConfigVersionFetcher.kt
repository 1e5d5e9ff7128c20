/*
 * Reads the remote version info on the IO dispatcher and copies its fields into the view model. It
 * compares versionCode with the "config_version" that ConfigApplier stores, and posts a status
 * event when the two differ.
 */
package app.config3

import kotlinx.coroutines.Dispatchers
import app.ui.OneShotEvent
import kotlinx.coroutines.withContext

class ConfigVersionFetcher(private val owner: ConfigViewModel, private val configName: String) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) = fetch()
    suspend fun fetch() {
        try {
            val resInfo = withContext(Dispatchers.IO, FetchConfigVersionCoroutine(owner, configName, null) as suspend kotlinx.coroutines.CoroutineScope.() -> version.VersionInfo)
            owner.selectedId = resInfo.versionCode
            owner.lastUsername = resInfo.notes
            owner.lastPassword = resInfo.image
            val storedValue = owner.localConfigRepository.store.getString("config_version", "0")
            // A non-numeric stored value makes toInt throw, and the catch below handles it; with
            // the default "0", any versionCode other than 0 counts as changed.
            val storedVersion = storedValue?.toInt() ?: 0
            if (owner.selectedId != storedVersion) {
                owner.statusLiveData.postValue(OneShotEvent(null))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
