package r10.one.auth

import r10.one.auth.idtoken.IDToken

/**
 * A logged-in session: it hands out artifacts (exchange tokens, cookies) for its user.
 */
public interface Session {
    public val request: SessionRequest
    public val idToken: IDToken
    public val currentEphemeralKey: Ed25519Signer?
    public val valid: Boolean
    public val revoked: Boolean

    public fun hasSecondsLeft(seconds: Long): Boolean
    public fun hasTtlPercentageLeft(percentage: Double): Boolean

    public suspend fun artifacts(request: ArtifactRequest): ArtifactResponse
    public suspend fun invalidate()
    public suspend fun logout()
    public suspend fun refresh()
    public fun refreshInBackground()
}

public suspend inline fun Session.artifacts(block: ArtifactRequest.() -> Unit): ArtifactResponse =
    artifacts(ArtifactRequest().apply(block))

/**
 * Seconds since the user last logged in to this session, from the ID token.
 */
public val Session.lastMediatedSecondsAgo: Long
    get() {
        val authTime = idToken.longClaim("auth_time") ?: idToken.longClaim("iat") ?: 0L
        return System.currentTimeMillis() / 1000 - authTime
    }
