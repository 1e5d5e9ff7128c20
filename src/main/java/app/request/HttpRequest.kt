package app.request

import app.proxy.HttpUrl

/**
 * One request read from a hotspot client: its start line (method, target, version), headers and
 * body, filled in by ProxyThread. The argument is what is left of Kotlin's default-argument mask
 * in the minified call `HttpRequest(7)`: every field starts empty.
 */
class HttpRequest(@Suppress("UNUSED_PARAMETER") defaults: Int) {
    var method: String = ""

    lateinit var parsedUrl: HttpUrl

    var version: String = ""

    val headers: MutableMap<String, String> = LinkedHashMap()

    var body: String = ""
}
