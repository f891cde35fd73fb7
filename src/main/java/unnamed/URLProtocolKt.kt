package unnamed

import io.ktor.http.URLProtocol

/**
 * Returns `true` if the [URLProtocol] is considered secure — i.e., `https` or `wss`.
 */
val URLProtocol.isSecure: Boolean
    get() {
        // The match on name is case-sensitive, so "HTTPS" is not counted as secure.
        return name in listOf("https", "wss")
    }

/**
 * True if the [URLProtocol] is a WebSocket scheme, i.e., `ws` or `wss`.
 */
val URLProtocol.isWebSocket: Boolean
    get() {
        return name == "ws" || name == "wss"
    }
