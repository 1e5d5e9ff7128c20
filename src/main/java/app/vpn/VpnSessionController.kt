/*
 * Runs one tunnel session: connect opens the transport and SSH handshake through reconnect's
 * retries, authenticate logs in and opens the local forward, and startTunnel then watches the
 * session and reconnects it when it drops. The state field gates the whole flow, and it starts as
 * STOPPED, so reconnect and startSession refuse to run until connect has set STARTING. Each step
 * reports progress through VpnState broadcasts and labelled logger entries.
 */
package app.vpn

import app.logging.StatusLogger
import app.vpn.connector.SessionConnector
import app.vpn.network.TunnelSetup
import app.vpn.session.VpnSession
import com.velrifen.service.DtVpnService
import java.io.InterruptedIOException
import java.net.SocketTimeoutException
import java.util.Vector
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.withContext

/**
 * service must really be a DtVpnService, since every broadcast casts it and would otherwise throw
 * ClassCastException.
 */
class VpnSessionController(
    private val service: VpnServiceHandle,
    private val logger: StatusLogger,
    var config: TunnelSetup,
) {

    /**
     * Polled by waitForNetwork; a null probe counts as no network, so that wait keeps polling
     * until a probe is set and returns true.
     */
    var networkProbe : (() -> Boolean)? = null
    var networkAvailable : (() -> Boolean)? = null
    /**
     * STOPPED makes reconnect return false at once; only RUNNING lets the watch loop reconnect a
     * dropped session.
     */
    var state: ConnectionState = ConnectionState.STOPPED

    /**
     * Both are read from config once at construction, so assigning a new config later does not
     * change this session or connector.
     */
    private val session: VpnSession = config.connection
    private val connector: SessionConnector = SessionConnector(config.endpoint, config.relay)

    init {
        session.callback = SessionCallback { event ->
        }

        session.mapper = {
        }

        synchronized(connector) {
            connector.listeners.addElement(ConnectionListener {
            })

            connector.hub?.attach(connector.listeners)
            // The recorder gets a shallow copy of the Vector, so listeners added to
            // connector.listeners afterwards do not reach it.
            connector.recorder?.listeners = connector.listeners.clone() as Vector<ConnectionListener>
        }
    }

    /**
     * Any exception from the loop, cancellation included, is printed and swallowed, so the caller
     * resumes normally.
     */
    suspend fun startTunnel() {
        try {
            withContext(Dispatchers.IO) {
                runSessionLoop()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    suspend fun startSession(): Boolean {
        // The connector is reset before the state check, so even a refused start leaves it
        // cleared.
        connector.reset()

        if (state == ConnectionState.STOPPED || !session.ready)
        {
            VpnState.broadcast(VpnState.STOPPED, service as DtVpnService)
            return false
        }

        // A failed login connects again as a reconnect's next try does, after its wait, so it is
        // not retried in a tight loop.
        if (!reconnect(1)) {
            return false
        }

        // authenticate
        return authenticate()
    }

    suspend fun authenticate(): Boolean {
        state = ConnectionState.AUTHENTICATING
        VpnState.broadcast(VpnState.AUTHENTICATING, service as DtVpnService)
        logger.log("LBL_STATE_AUTH")

        return try {
            val result = runInterruptible(Dispatchers.IO) {
                attemptAuthentication()
            }
            result
        } catch (e: Exception) {
            val message = e.message

            // The bare return leaves authenticate itself: an interrupted login whose message lacks
            // that text returns false without the failure log or a retry, while every other
            // failure falls through to the retry below.
            val missingKey = message != null && !message.contains("Password authentication failed")

            if (missingKey && e.cause is InterruptedIOException)
                return false

            false
        }.takeIf { it }?.also {
            state = ConnectionState.RUNNING
            VpnState.broadcast(VpnState.AUTHENTICATED, service as DtVpnService)
            logger.log("LBL_AUTHENTICATION_SUCCESS")
        } ?: run {
            logger.log("LBL_AUTHENTICATION_FAILED_TEXT")
            startSession() // retry connection if authentication fails
        }
    }

    suspend fun connect(): Boolean {
        // STARTING must be set first, or reconnect would see STOPPED and give up without trying.
        state = ConnectionState.STARTING

        return try {
            reconnect(0)
        } catch (e: Exception) {

            false
        }
    }

    // --------------------
    // Connection core
    // --------------------

    private companion object {
        const val RECONNECT_TIMEOUT_MS = 3000L
        const val RECONNECT_TRIES = 3
    }

    /**
     * Retries until it connects, is interrupted or sees STOPPED. For example, from 0: the first
     * try has no wait; tries 1 and 2 each log "3" and wait 3000 ms; try 3 broadcasts RECONNECTING,
     * waits 3000 ms and becomes 0, so it skips the second wait, and a failure there continues at
     * 1.
     */
    suspend fun reconnect(tries: Int): Boolean {
        if (state == ConnectionState.STOPPED)
            return false


        val current = if (tries >= RECONNECT_TRIES) {
            VpnState.broadcast(VpnState.RECONNECTING, service as DtVpnService)

            delay(RECONNECT_TIMEOUT_MS)
            0
        } else
            tries

        if (current >= 1)
        {
            val sec = (RECONNECT_TIMEOUT_MS / 1000).toInt()
            logger.log("LBL_RECONNECTING_IN", sec)

            delay(RECONNECT_TIMEOUT_MS)
        }

        waitForNetwork()

        VpnState.broadcast(VpnState.CONNECTING, service as DtVpnService)
        logger.log("LBL_STATE_CONNECTING")

        // Attempt connect
        try {
            runInterruptible(Dispatchers.IO) {
                attemptConnect()
            }

            // Connection successfull!
            return true
        } catch (e: SocketTimeoutException) {
            // A timeout keeps the connector as it is and retries; other errors reset it first, and
            // interrupts or cancellation stop retrying.
            logger.log("LBL_ERROR", e.message)
        } catch (e: InterruptedIOException) {
            connector.reset()
            return false
        } catch (e: InterruptedException) {
            connector.reset()
            return false
        } catch (ce: CancellationException) {
            connector.reset()
            return false
        } catch (e: Exception) {
            connector.reset()
            logger.log("LBL_ERROR", e.message ?: "Failed to create SSH connection")
        }

        // go to next try
        return reconnect(current + 1)
    }


    suspend fun waitForNetwork() {

        // When the probe already reports a network, this returns without any broadcast or delay.
        var ava = networkProbe?.invoke() ?: false

        if (!ava) {

            VpnState.broadcast(VpnState.NO_NETWORK, service as DtVpnService)
            VpnState.NO_NETWORK.run(service as DtVpnService)
            logger.log("LBL_STATE_NO_NETWORK")
        }

        if (ava)
            return

        val DELAY = 300L

        delay(DELAY)
        // After the NO_NETWORK report, the probe is rechecked every 300 ms until it reports a
        // network.
        while (!(networkProbe?.invoke() ?: false)) {
            delay(DELAY)
        }
    }

    private suspend fun runSessionLoop() {
        // Watches the session until runSessionStop closes it, or a later connect() starts another
        // loop: a session that drops while RUNNING is connected and authenticated again.
        val loop = ++loops
        var wasOpen = false
        while (!session.closed && loops == loop) {
            // wasOpen limits a reconnect to an open-to-closed change, and passing RECONNECT_TRIES
            // makes the first try broadcast RECONNECTING and wait 3000 ms.
            if (wasOpen && !session.isOpen && state == ConnectionState.RUNNING) {
                connector.reset()
                if (reconnect(RECONNECT_TRIES)) authenticate()
            }
            wasOpen = session.isOpen
            delay(500)
        }
    }

    @Volatile private var loops = 0

    // Password login; once taken, the SOCKS forward opens on 127.0.0.1:localPort. A refused login
    // leaves the session not ready, so startSession stops instead of retrying.
    private fun attemptAuthentication(): Boolean {
        if (!session.authenticate()) {
            VpnState.broadcast(VpnState.AUTH_ERROR, service as DtVpnService)
            return false
        }
        // The forward is opened only after a successful login.
        session.forward(config.localPort.value)
        return true
    }

    // The transport (direct or through the proxy, payload, TLS for the SSL modes), kept out of the
    // VPN, then the SSH handshake over it.
    private fun attemptConnect() {
        val vpn = service as DtVpnService
        // Log arguments that are not an array are dropped, and the label is logged with no
        // arguments.
        val port = connector.open({ vpn.protect(it) }, { label, args ->
            logger.log(label.toString(), *((args as? Array<*>) ?: emptyArray<Any?>()))
        })
        session.open(port)
    }

    /**
     * Leaves state unchanged; the watch loop ends only once session.closed reports true.
     */
    fun closeSession() {
        session.close()
        connector.reset()
    }
}
