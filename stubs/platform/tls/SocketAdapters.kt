// Names the program's copies of OkHttp's Android socket adapters use unqualified: OkHttp's
// Protocol, its SocketAdapter (platform.tls.l_2), and the DeferredSocketAdapter factory objects
// their companions hold (nothing asks those factories for an adapter).
package platform.tls

typealias Protocol = okhttp3.Protocol

typealias SocketAdapter = l_2

class ConscryptFactory

class BouncyCastleFactory
