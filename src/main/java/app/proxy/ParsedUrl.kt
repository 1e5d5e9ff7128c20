package app.proxy

/** ProxyThread's name for the parsed request target. */
typealias ParsedUrl = HttpUrl
