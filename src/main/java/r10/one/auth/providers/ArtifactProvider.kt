package r10.one.auth.providers

import r10.one.auth.Cookie
import r10.one.auth.ExpiringArtifact
import r10.one.auth.Token
import r10.one.auth.session.SessionMediationOptions

/**
 * Hands out one kind of artifact for a session.
 */
public interface ArtifactProvider<A : ExpiringArtifact> {
    /**
     * The artifact, fetched when there is no usable one yet.
     */
    public suspend fun artifact(mediation: SessionMediationOptions = SessionMediationOptions.NO_MEDIATION): Result<A>

    /**
     * The artifact held now, if any; never fetches.
     */
    public fun getArtifact(): A?
}

public interface TokenProvider : ArtifactProvider<Token> {
    public val token: Token? get() = getArtifact()
}

public interface CookieProvider : ArtifactProvider<Cookie> {
    public val cookie: Cookie? get() = getArtifact()
}

/**
 * Receives the SDK's retry messages, for debugging.
 */
public fun interface DebugFeedbackMethod {
    public fun logReceived(message: String)
}
