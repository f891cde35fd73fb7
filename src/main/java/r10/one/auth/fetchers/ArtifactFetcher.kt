package r10.one.auth.fetchers

import r10.one.auth.Cookie
import r10.one.auth.ExpiringArtifact
import r10.one.auth.Session
import r10.one.auth.Token

/**
 * Gets one kind of artifact from a session.
 */
public interface ArtifactFetcher<A : ExpiringArtifact> {
    public val descriptor: TokenDescriptor
    public suspend fun fetch(session: Session): A
}

public interface TokenFetcher : ArtifactFetcher<Token>

public interface CookieFetcher : ArtifactFetcher<Cookie>

public enum class TokenPurpose { ACCESS, EXCHANGE, COOKIE }

/**
 * Names an artifact: [name] is unique, [humanizedName] is for logs.
 */
public data class TokenDescriptor(
    val name: String,
    val humanizedName: String,
    val audiences: Set<String>,
    val purpose: TokenPurpose,
)

public fun describeToken(name: String, humanizedName: String, audiences: Set<String>, purpose: TokenPurpose): TokenDescriptor =
    TokenDescriptor(name, humanizedName, audiences, purpose)
