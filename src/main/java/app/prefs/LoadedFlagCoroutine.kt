/*
 * Runs the transform, then marks its result as frozen; that result must be a MutablePreferences.
 */
package app.prefs

class LoadedFlagCoroutine(
  private val transform: suspend (Preferences) -> Preferences,
) {
  suspend operator fun invoke(preferences: Preferences): Preferences {
    return (transform(preferences) as MutablePreferences).apply {
      frozen.set(true)
    }
  }
}
