/*
 * A serializable copy of a java.net.HttpCookie that also stores when it was captured, so a
 * persisted cookie can later be rebuilt with its max-age reduced by the elapsed time.
 */
package unnamed

import java.io.Serializable
import java.net.HttpCookie

data class InternalCookie(val domain: String,
                          var httpOnly: Boolean?,
                          val maxAge: Long,
                          val name: String,
                          val path: String?,
                          val secure: Boolean?,
                          val toDiscard: Boolean?,
                          val value: String,
                          val version: Int,
                          val whenCreated: Long,
                          val comment: String?,
                          val commentURL: String?,
                          val portlist: String?)
: Serializable {
    companion object {
        /**
         * Java serialization checks this value, so changing it stops earlier serialized instances
         * from being read back.
         */
        private const val serialVersionUID = -4563260382776545678L
    }

    /**
     * whenCreated is set to the capture time, not taken from the cookie, and is the reference
     * point for the age math in toHttpCookie.
     */
    constructor(cookie: HttpCookie) : this(domain = cookie.domain,
        httpOnly = cookie.isHttpOnly,
        maxAge = cookie.maxAge,
        name = cookie.name,
        path = cookie.path,
        secure = cookie.secure,
        toDiscard = cookie.discard,
        value = cookie.value,
        version = cookie.version,
        whenCreated = System.currentTimeMillis(),
        comment = cookie.comment,
        commentURL = cookie.commentURL,
        portlist = cookie.portlist)

    fun toHttpCookie() : HttpCookie {
        val httpCookie = HttpCookie(name, value)
        httpCookie.domain = domain
        // Nullable flags that were never set fall back to false.
        httpCookie.isHttpOnly = httpOnly ?: false
        // A max-age of -1 marks a session cookie in HttpCookie, so it is copied unchanged with no
        // age adjustment.
        httpCookie.maxAge = if (maxAge == -1L) {
            maxAge
        } else {
            // Elapsed seconds, truncated by integer division; for example, maxAge 3600 captured
            // 1000 s ago gives diff 1000 and a remaining 2600.
            val diff = (System.currentTimeMillis() - whenCreated) / 1000L
            if (diff > maxAge || diff < 0) { // expired, or the clock went backwards
                0
            } else {
                maxAge - diff
            }
        }
        httpCookie.path = path
        httpCookie.secure = secure ?: false
        httpCookie.discard = toDiscard ?: false
        httpCookie.version = version
        httpCookie.comment = comment
        httpCookie.commentURL = commentURL
        httpCookie.portlist = portlist

        return httpCookie
    }
}
