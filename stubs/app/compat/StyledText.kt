// Stand-in for androidx.core.text's String.parseAsHtml() under the program's name: the string
// read as HTML (HtmlCompat, legacy mode).
package app.compat

import android.text.Spanned

fun String.toStyledText(): Spanned = HtmlCompat.fromHtml(this)
