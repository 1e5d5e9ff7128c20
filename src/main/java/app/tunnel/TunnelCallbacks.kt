package app.tunnel

/** The manager's logger for the session and the routines: the VPN's log. */
typealias TunnelCallbacks = logging.Logger
