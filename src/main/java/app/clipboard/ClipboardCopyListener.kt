/*
 * On a long press, copies the text of the owner's bound text view to the system clipboard as a
 * plain-text clip, then vibrates for 150 ms as feedback.
 */
package app.clipboard

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Vibrator
import android.view.View
import app.ui.LoggerAdapter

class ClipboardCopyListener( val owner: LoggerViewHolder, val callback: LoggerAdapter ) : View.OnLongClickListener {
    override fun onLongClick(v: View?) : Boolean {
        val text        = owner.binding.textView.text.toString()
        val context     = owner.binding.textView.context

        val clipboard   = context.getSystemService( Context.CLIPBOARD_SERVICE ) as ClipboardManager
        clipboard.setPrimaryClip(
            ClipData.newPlainText( "Copied Text", text )
        )

        // Short haptic feedback once the text is on the clipboard
        val vibrator    = context.getSystemService( Context.VIBRATOR_SERVICE ) as Vibrator
        vibrator.vibrate(150)

        // Returning true marks the long click as consumed, so no further click handling follows.
        return true
    }
}
