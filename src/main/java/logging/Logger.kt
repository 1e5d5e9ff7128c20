package logging

import android.util.Log
import app.logging.StatusLogger

/** The VPN's log: each label with its arguments. */
open class Logger : StatusLogger {
    override fun log(label: String, vararg args: Any?) {
        Log.i("VPN", if (args.isEmpty()) label else label + " " + args.joinToString(" "))
    }
}
