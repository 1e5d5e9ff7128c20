package work

import android.net.Uri

class ContentUriTrigger
/**
 * Creates a new [ContentUriTrigger].
 *
 * @param triggersForDescendants whether changes to descendant content Uris
 * of [uri] also fire this trigger
 * @param uri                   [Uri] which is used as a trigger
 */
internal constructor(private val triggersForDescendants: Boolean, val uri: Uri) {

  override fun equals(o: Any?): Boolean {
    if (this === o) return true
    // Classes are compared exactly, so a subclass instance is never equal to this one.
    if (o == null || javaClass != o.javaClass) return false
    val that = o as ContentUriTrigger
    if (uri != that.uri) return false
    return triggersForDescendants == that.triggersForDescendants
  }

  override fun hashCode(): Int {
    var result = uri.hashCode()
    // 1231 and 1237 match Java's Boolean hash codes for true and false.
    result = 31 * result + if (triggersForDescendants) 1231 else 1237
    return result
  }
}
