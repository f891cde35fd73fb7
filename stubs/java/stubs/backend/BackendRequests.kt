// The backend stand-in's record of the last request it got on each path (method, headers, body),
// for tests that look at what a call carried (its signing headers).
package stubs.backend

import com.sun.net.httpserver.Headers
import com.sun.net.httpserver.HttpExchange
import java.util.concurrent.ConcurrentHashMap

object BackendRequests {
    class Request(val method: String, val headers: Headers, val body: ByteArray)

    private val last = ConcurrentHashMap<String, Request>()

    fun record(ex: HttpExchange, body: ByteArray) {
        last[ex.requestURI.path] = Request(ex.requestMethod, Headers().apply { putAll(ex.requestHeaders) }, body)
    }

    /** The last request on [path]; null when none came. */
    fun last(path: String): Request? = last[path]
}
