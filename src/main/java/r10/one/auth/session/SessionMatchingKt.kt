@file:JvmName("SessionMatchingKt")

package r10.one.auth.session

import r10.one.auth.Session
import r10.one.auth.SessionRequest
import r10.one.auth.idtoken.StandardClaim

private val ID_TOKEN_CORE_IDENTITY_CLAIMS: Set<StandardClaim> = setOf(StandardClaim.ISSUER, StandardClaim.SUBJECT, StandardClaim.AUDIENCE)

/* True if the given [request] is a subset or the same as that present in this [Session]. */
@PublishedApi
internal fun Session.matchRequest(request: SessionRequest): Boolean {
    // The currently held session requested a wider (superset) scope than the requested scope
    request.scope?.let {
        // Every requested scope must be held. A null request scope skips this check.
        if (!this@matchRequest.request.scopeWithOpenId().containsAll(it)) return false
    }
    // If the request carries no id-token claims, any identity matches.
    val requestClaims = request.idToken?.claims
    val sessionClaims = this@matchRequest.idToken.claims
    // Make sure the core identity claims match.
    if (requestClaims != null) {
        // Claims are compared as strings. A claim missing on both sides counts as equal, because
        // both sides are null.
        ID_TOKEN_CORE_IDENTITY_CLAIMS.forEach {
            val k = it.toString()
            val sessionClaim = sessionClaims[k]?.toString()
            val requestClaim = requestClaims[k]?.toString()
            if (sessionClaim != requestClaim)
                return false
        }
    }

    return true
}
