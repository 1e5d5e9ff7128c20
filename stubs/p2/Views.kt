// Stand-in for androidx.core's View.isVisible setter (ViewKt), merged by R8 under this minified
// package.
package p2

import android.view.View

fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}
