package app.vpn

/** The session controller's own lifecycle (not broadcast; VpnState is what the app is told). */
enum class ConnectionState { STOPPED, STARTING, AUTHENTICATING, RUNNING }
