/*
 * Refreshes the app's text list only when a version check on the IO dispatcher reports a change.
 * It then fetches, saves and reloads the text, and posts an update event.
 */
package app.config3

import app.ui.OneShotEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TextListUpdater(private val presenter: TextViewModel, private val textKey: String) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) = update()
    suspend fun update() {
        // This check is outside the try below, so an exception thrown by it is not caught here and
        // reaches the caller.
        if (withContext(Dispatchers.IO, TextVersionChangeCheck(presenter, textKey, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Boolean)) {
            try {
                val textList = withContext(Dispatchers.IO, FetchTextListCoroutine(presenter, textKey, null) as suspend kotlinx.coroutines.CoroutineScope.() -> List<Any?>)
                // An empty list throws before saving, so the stored text stays as it was.
                require(textList.isNotEmpty()) { "Text list must not be empty." }
                withContext(Dispatchers.IO, SaveTextListCoroutine(presenter, textList, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
                presenter.loadText()
                presenter.textListLiveData.postValue(OneShotEvent("LBL_APP_TEXT_UPDATED"))
            } catch (th: Throwable) {
                th.printStackTrace()
            }
        }
    }
}
