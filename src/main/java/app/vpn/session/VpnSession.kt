package app.vpn.session

import app.vpn.SessionCallback
import java.io.IOException
import java.time.Duration
import org.apache.sshd.client.SshClient
import org.apache.sshd.client.auth.keyboard.UserInteraction
import org.apache.sshd.client.auth.password.UserAuthPasswordFactory
import org.apache.sshd.client.config.hosts.HostConfigEntryResolver
import org.apache.sshd.client.session.ClientSession
import org.apache.sshd.client.session.forward.DynamicPortForwardingTracker
import org.apache.sshd.common.keyprovider.KeyIdentityProvider
import org.apache.sshd.common.util.net.SshdSocketAddress

/**
 * The SSH session of one profile (Apache MINA SSHD's client): opened over the loopback port of the
 * connector's transport, authenticated with the profile's password, then serving the dynamic
 * forward (a SOCKS server) on 127.0.0.1:localPort. ready turns false when the server refuses the
 * credentials; closed, once close() has run.
 */
class VpnSession(private val username: String, private val password: String) {
    var callback: SessionCallback? = null
    /** Shown the server's host key; any key is taken (the password authenticates the server's side). */
    var mapper: ((Any?) -> Any?)? = null
    @Volatile var ready = true
    @Volatile var closed = false
    private var client: SshClient? = null
    private var session: ClientSession? = null
    private var forward: DynamicPortForwardingTracker? = null

    val isOpen get() = session?.isOpen == true

    /** The SSH handshake with the server behind the transport on 127.0.0.1:port. */
    @Synchronized
    fun open(port: Int) {
        val client = client ?: SshClient.setUpDefaultClient().apply {
            hostConfigEntryResolver = HostConfigEntryResolver.EMPTY
            keyIdentityProvider = KeyIdentityProvider.EMPTY_KEYS_PROVIDER
            userAuthFactories = listOf(UserAuthPasswordFactory.INSTANCE)
            setServerKeyVerifier { _, _, key -> mapper?.invoke(key); true }
            userInteraction = object : UserInteraction {
                override fun welcome(session: ClientSession, banner: String, lang: String) {
                    callback?.onEvent(banner)
                }

                override fun interactive(session: ClientSession, name: String, instruction: String, lang: String,
                                         prompt: Array<String>, echo: BooleanArray) = null

                override fun getUpdatedPassword(session: ClientSession, prompt: String, lang: String) = null
            }
            start()
        }.also { client = it }
        session?.close(true)
        session = client.connect(username, "127.0.0.1", port).verify(TIMEOUT).session
    }

    /** Password auth: true when taken; false when refused, and then not ready any more. */
    @Synchronized
    fun authenticate(): Boolean {
        val session = session ?: throw IOException("No SSH session")
        session.addPasswordIdentity(password)
        val auth = session.auth()
        auth.await(TIMEOUT)
        if (auth.isSuccess) return true
        if (!session.isOpen) throw IOException("SSH session closed during authentication", auth.exception)
        ready = false
        return false
    }

    /** The SOCKS server on 127.0.0.1:localPort through the session. */
    @Synchronized
    fun forward(localPort: Int) {
        forward?.close()
        forward = session!!.createDynamicPortForwardingTracker(SshdSocketAddress("127.0.0.1", localPort))
    }

    @Synchronized
    fun close() {
        closed = true
        forward?.close()
        session?.close(true)
        client?.stop()
        forward = null
        session = null
        client = null
    }

    private companion object {
        val TIMEOUT: Duration = Duration.ofSeconds(15)
    }
}
