package app.vpn.connector

import app.vpn.ConnectionListener
import app.vpn.network.TunnelEndpoint
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import java.util.Vector
import java.util.concurrent.atomic.AtomicBoolean
import net.ralmero.ConscryptSocketAdapter

/**
 * The transport under the SSH session: a TCP connection to the server, or to the HTTP proxy
 * (relay); the endpoint's payload written first when there is one, and the proxy's reply head
 * read; for the SSL modes the socket upgraded to TLS with the profile's version and SNI. The SSH
 * client reaches it through a loopback port that open() returns. The hub tells the listeners when
 * the transport ends by itself, the recorder when reset() ends it.
 */
class SessionConnector(private val endpoint: TunnelEndpoint, private val relay: InetSocketAddress?) {
    val listeners = Vector<ConnectionListener>()
    val hub = ConnectionHub()
    val recorder = ConnectionHub()
    @Volatile private var link = Link(false)

    /** One open transport's sockets: the pumps of an earlier one end without touching a later one. */
    private class Link(open: Boolean) {
        val sockets = Vector<Socket>()
        val live = AtomicBoolean(open)
        @Volatile var server: ServerSocket? = null
    }

    /** Opens the transport; protect keeps its socket out of the VPN. */
    fun open(protect: (Socket) -> Unit, logger: (Any?, Any?) -> Any?): Int {
        reset()
        val link = Link(true).also { link = it }
        val sockets = link.sockets
        var socket = Socket()
        sockets.add(socket)
        protect(socket)
        socket.connect(endpoint.firstHop(relay), TIMEOUT_MS)
        socket.soTimeout = TIMEOUT_MS
        if (endpoint.payload.isNotEmpty()) {
            socket.getOutputStream().write(endpoint.payload.toByteArray())
            readReplyHead(socket)
        }
        if (endpoint.sni != null) {
            socket = ConscryptSocketAdapter(endpoint.tlsVersion!!).upgradeSocket(logger, socket, endpoint.sni)
            sockets.add(socket)
        }
        socket.soTimeout = 0
        val loopback = ServerSocket(0, 1, InetAddress.getLoopbackAddress())
        link.server = loopback
        Thread({ accept(link, loopback, socket) }, "SessionConnector").apply { isDaemon = true }.start()
        return loopback.localPort
    }

    private fun readReplyHead(socket: Socket) {
        val input = socket.getInputStream()
        val head = StringBuilder()
        while (!head.endsWith("\r\n\r\n")) {
            val b = input.read()
            if (b < 0) throw IOException("Proxy closed the connection")
            head.append(b.toChar())
        }
        val status = head.lineSequence().first()
        val code = status.split(" ").getOrNull(1)?.toIntOrNull() ?: 0
        if (code != 101 && code !in 200..299) throw IOException("Proxy answered: $status")
    }

    private fun accept(link: Link, loopback: ServerSocket, transport: Socket) {
        val local = try {
            loopback.accept()
        } catch (e: IOException) {
            return
        } finally {
            loopback.close()
        }
        link.sockets.add(local)
        if (!link.live.get()) local.close()
        Thread({ pump(link, transport, local) }, "SessionConnector-in").apply { isDaemon = true }.start()
        pump(link, local, transport)
    }

    /** Copies from one socket to the other until either ends; the first to end closes the transport. */
    private fun pump(link: Link, from: Socket, to: Socket) {
        var reason: Throwable? = null
        try {
            from.getInputStream().copyTo(to.getOutputStream())
        } catch (e: IOException) {
            reason = e
        }
        if (link.live.compareAndSet(true, false)) {
            closeAll(link)
            hub.closed(reason)
        }
    }

    /** Closes the transport. */
    fun reset() {
        val link = link
        if (link.live.compareAndSet(true, false)) {
            closeAll(link)
            recorder.closed(null)
        }
    }

    /** The TLS layer before the socket under it, so its close alert can still go out. */
    private fun closeAll(link: Link) {
        link.server?.close()
        link.sockets.toList().asReversed().forEach { runCatching { it.close() } }
        link.sockets.clear()
    }

    class ConnectionHub {
        var listeners = Vector<ConnectionListener>()

        fun attach(listeners: Vector<ConnectionListener>) {
            this.listeners = listeners
        }

        fun closed(reason: Throwable?) = listeners.forEach { it.onClosed(reason) }
    }

    private companion object {
        const val TIMEOUT_MS = 10000
    }
}
