package app.prefs

import java.util.Collections
import java.util.LinkedHashMap

class EditPreferencesCoroutine(
  private val transform: suspend (MutablePreferences) -> Unit,
) {
  // Works on an unfrozen copy of the current map; the transform's own result is ignored
  suspend operator fun invoke(receiver: Preferences) =
    MutablePreferences(LinkedHashMap(Collections.unmodifiableMap((receiver as MutablePreferences).preferencesMap)), false)
      .also { transform(it) }
}
