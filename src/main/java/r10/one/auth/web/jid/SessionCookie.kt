/*
 * Pairs a cookie name with a time-to-live that defaults to null.
 */
package r10.one.auth.web.jid

import kotlin.time.Duration

data class SessionCookie(
    val name: String,
    val ttl: Duration? = null
)
