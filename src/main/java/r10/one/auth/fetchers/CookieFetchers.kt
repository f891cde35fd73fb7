package r10.one.auth.fetchers

import r10.one.auth.Cookie
import r10.one.auth.Session
import r10.one.auth.artifacts
import r10.one.auth.internal.CookieResponseModel
import r10.one.auth.raCookie
import r10.one.auth.raCookieModel
import r10.one.auth.rzCookie
import r10.one.auth.rzCookieModel
import r10.one.auth.toCookieWithTtl

/**
 * The cookie lives as long as its Max-Age says, an hour when it says nothing.
 */
private fun CookieResponseModel.toCookie(): Cookie =
    toCookieWithTtl(Regex("Max-Age=(\\d+)", RegexOption.IGNORE_CASE).find(fullValue)?.groupValues?.get(1)?.toLong() ?: 3600L)

/**
 * Gets the Ra cookie of one service from the session.
 */
public class RaCookieFetcher(private val serviceId: String) : CookieFetcher {
    override val descriptor: TokenDescriptor =
        describeToken("cookie.ra[sid=$serviceId]", "Ra cookie for $serviceId", emptySet(), TokenPurpose.COOKIE)

    override suspend fun fetch(session: Session): Cookie =
        session.artifacts(artifacts { +raCookie { service = serviceId } }).raCookieModel!!.toCookie()
}

/**
 * Gets the Rz cookie from the session.
 */
public object RzCookieFetcher : CookieFetcher {
    override val descriptor: TokenDescriptor =
        describeToken("cookie.rz", "Rz cookie", emptySet(), TokenPurpose.COOKIE)

    override suspend fun fetch(session: Session): Cookie =
        session.artifacts(artifacts { +rzCookie() }).rzCookieModel!!.toCookie()
}
