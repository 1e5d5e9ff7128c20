package logging

import app.logging.StatusLogger
import app.notification.ConnectionManager

/** The VPN's log: each label with its arguments, into the home screen's connection log. */
open class Logger : StatusLogger {
    override fun log(label: String, vararg args: Any?) {
        ConnectionManager().log(label, *args)
    }
}
