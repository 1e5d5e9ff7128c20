package app.vpn

/** Told what the SSH server says to the user (its banner). */
fun interface SessionCallback {
    fun onEvent(event: Any?)
}
