package r10.one.auth.providers

import r10.one.auth.Cookie
import r10.one.auth.Token
import r10.one.auth.fetchers.CookieFetcher
import r10.one.auth.fetchers.TokenFetcher
import r10.one.auth.session.SessionMediationOptions
import r10.one.auth.session.SessionProvider
import kotlin.coroutines.cancellation.CancellationException

public class FreshTokenProvider internal constructor(options: FreshArtifactOptions<Token, TokenFetcher>) :
    FreshArtifactProvider<Token, TokenFetcher>(options), TokenProvider

public class FreshCookieProvider internal constructor(options: FreshArtifactOptions<Cookie, CookieFetcher>) :
    FreshArtifactProvider<Cookie, CookieFetcher>(options), CookieProvider

/**
 * Fetches a new token on every request; the last one is kept for [getArtifact].
 */
public class SimpleTokenProvider internal constructor(
    private val sessionProvider: SessionProvider,
    private val fetcher: TokenFetcher,
) : TokenProvider {
    @Volatile
    private var last: Token? = null

    override suspend fun artifact(mediation: SessionMediationOptions): Result<Token> =
        runCatching { fetcher.fetch(sessionProvider.session(mediation)) }
            .onFailure { if (it is CancellationException) throw it }
            .onSuccess { last = it }

    override fun getArtifact(): Token? = last
}

/**
 * The artifact factories bound to this provider's sessions.
 */
public val SessionProvider.artifacts: SessionProviderArtifacts
    get() = SessionProviderArtifacts(this)
