package r10.one.auth.providers

import android.net.Uri
import kotlinx.serialization.json.JsonObject
import r10.one.auth.ExchangeTokenConfigurationBuilder
import r10.one.auth.annotations.InternalIdSdkApi
import r10.one.auth.fetchers.CookieFetcher
import r10.one.auth.fetchers.ExchangeTokenFetcher
import r10.one.auth.fetchers.RaCookieFetcher
import r10.one.auth.fetchers.RzCookieFetcher
import r10.one.auth.fetchers.TokenFetcher
import r10.one.auth.fetchers.cat.StandardCatAudienceFetcher
import r10.one.auth.internal.toUri
import r10.one.auth.internal.coroutines.Awaitable
import r10.one.auth.internal.coroutines.prefetchInBackground
import r10.one.auth.internal.coroutines.then
import r10.one.auth.session.SessionProvider

/**
 * Factories that bind fetchers to [sessionProvider]. The bound fetchers turn them into providers
 * that use this session.
 */
class SessionProviderArtifacts(
    val sessionProvider: SessionProvider
) {
    /**
     * Requests a token with a scope and audience determined by the provided [baseUrl].
     */
    fun accessToken(
        baseUrl: String,
        scope: Set<String> = emptySet(),
        replay: JsonObject? = null
    ): BoundAsyncFetcher<TokenFetcher, TokenProvider> = accessToken(baseUrl.toUri(), scope, replay)

    /**
     * Requests a token with a scope and audience determined by the provided [baseUrl].
     */
    fun accessToken(
        baseUrl: Uri,
        scope: Set<String> = emptySet(),
        replay: JsonObject? = null
    ): BoundAsyncFetcher<TokenFetcher, TokenProvider> =
        BoundAsyncFetcher(
            { BoundTokenFetcher(it) },
            StandardCatAudienceFetcher.create(
                baseUrl,
                scope,
                replay,
                sessionProvider.coroutineScope
            )
        )

    /**
     * Gets an Exchange Token for a given [audience] and an optional [scope]
     */
    fun exchangeToken(audience: String, scope: Set<String>? = null) =
        BoundSimpleTokenFetcher(ExchangeTokenFetcher(audience, scope = scope))

    /**
     * Gets an Exchange Token configured by the given [configuration]
     */
    fun exchangeToken(configuration: ExchangeTokenConfigurationBuilder.() -> Unit) =
        BoundSimpleTokenFetcher(ExchangeTokenFetcher(configuration))

    /**
     * Implemented by the inner classes below. Each one builds its provider on the outer
     * sessionProvider.
     */
    interface BoundFetcher<P> {
        fun provider(): P
    }

    /**
     * Used when the fetcher is only available asynchronously, as with the audience fetcher built
     * in accessToken.
     */
    inner class BoundAsyncFetcher<F, P> @InternalIdSdkApi constructor(
        internal val boundFetcherConstructor: (F) -> BoundFetcher<P>,
        private val fetcherAwaitable: Awaitable<F>
    ) {
        /**
         * The provider is built only after fetcherAwaitable yields its fetcher.
         */
        fun provider(): Awaitable<P> =
            fetcherAwaitable.then { boundFetcherConstructor(it).provider() }.prefetchInBackground()
    }

    /**
     * Binds a token-fetcher to a session, making it into a provider
     */
    inner class BoundSimpleTokenFetcher @InternalIdSdkApi constructor(
        private val fetcher: TokenFetcher
    ) : BoundFetcher<TokenProvider> { override fun provider(): TokenProvider = SimpleTokenProvider(sessionProvider, fetcher) }

    /**
     * Unlike BoundSimpleTokenFetcher, this wraps the fetcher in FreshArtifactOptions for a
     * FreshTokenProvider.
     */
    inner class BoundTokenFetcher @InternalIdSdkApi constructor(
        private val fetcher: TokenFetcher
    ) : BoundFetcher<TokenProvider> {
        /**
         * Each call creates a new provider, so callers that want shared state must keep the
         * returned instance.
         */
        override fun provider(): TokenProvider =
            FreshTokenProvider(
                FreshArtifactOptions(sessionProvider, fetcher)
            )
    }

    /**
     * Backs both raCookie and rzCookie, so every legacy cookie goes through FreshCookieProvider.
     */
    inner class BoundCookieFetcher @InternalIdSdkApi constructor(
        private val fetcher: CookieFetcher
    ) : BoundFetcher<CookieProvider> {
        /**
         * Each call builds a separate provider. LegacyCookieProviderImpl therefore holds one per
         * service ID plus one for rz.
         */
        override fun provider(): CookieProvider =
            FreshCookieProvider(
                FreshArtifactOptions(sessionProvider, fetcher)
            )
    }

    /**
     * Binds the ra cookie fetcher for the given [serviceId] to this session.
     */
    fun raCookie(serviceId: String): BoundCookieFetcher = BoundCookieFetcher(RaCookieFetcher(serviceId))
    /**
     * Binds the rz cookie fetcher to this session.
     */
    val rzCookie: BoundCookieFetcher = BoundCookieFetcher(RzCookieFetcher)
    /**
     * Provides the ra cookies for the given [serviceIds] and the rz cookie.
     */
    fun legacyCookies(vararg serviceIds: String): LegacyCookieProvider =
        LegacyCookieProviderImpl(sessionProvider, serviceIds.toSet())
}
