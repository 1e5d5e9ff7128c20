package app.vpn

/** Told when the transport under the SSH session ends. */
fun interface ConnectionListener {
    fun onClosed(reason: Throwable?)
}
