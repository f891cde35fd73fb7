/*
 * Builds a token fetcher for an external audience in two phases: create loads the audience
 * discovery document from a well-known path under the base URL in the background, then builds the
 * fetcher from it. Each fetch asks the session for an exchange token artifact for the audience. It
 * posts that token as a form-encoded assertion to the discovered token endpoint and turns the JSON
 * OAuth2 response into a Token. The endpoint, descriptor and request artifacts are computed once
 * at construction and reused by every fetch.
 */
package r10.one.auth.fetchers.cat

import android.net.Uri
import java.util.Date
import kotlinx.serialization.json.JsonObject
import r10.one.auth.DefaultClientBuilder
import r10.one.auth.ExchangeTokenConfiguration
import r10.one.auth.InvalidServerResponseError
import r10.one.auth.Session
import r10.one.auth.Token
import r10.one.auth.artifacts
import r10.one.auth.exchangeToken
import r10.one.auth.fetchers.TokenFetcher
import r10.one.auth.fetchers.TokenPurpose
import r10.one.auth.fetchers.describeToken
import r10.one.auth.internal.JsonKeys
import r10.one.auth.internal.coroutines.Awaitable
import r10.one.auth.internal.coroutines.BackgroundFetcher
import r10.one.auth.internal.coroutines.prefetchInBackground
import r10.one.auth.internal.coroutines.then
import r10.one.auth.internal.oauth2.OAuth2TokenResponse
import r10.one.auth.internal.resolvePath
import r10.one.auth.network.throwIfError
import io.ktor.http.ContentType
import kotlinx.coroutines.CoroutineScope
import io.ktor.client.HttpClient
import io.ktor.client.request.accept
import io.ktor.client.statement.bodyAsText
import io.ktor.http.contentType
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody

/**
 * Token fetcher for targeting external systems via a CAT audience exchange.
 *
 * An exchange token for the audience is requested from the session and traded for an access token
 * at the audience's token endpoint.
 *
 * @property audienceName the name of the audience the exchange token is requested for
 */
class StandardCatAudienceFetcher private constructor(
    config: Config,
    private val httpClient: HttpClient = DefaultClientBuilder.defaultHttpClient,
) : TokenFetcher {
    /**
     * The token endpoint path from discovery is resolved against the discovery URL, not the base
     * URL.
     */
    private val tokenEndpoint = config.discoveryUrl.resolvePath(config.discovery.tokenEndpoint).toString()
    private val audienceName = config.discovery.audienceName
    private val requestArtifacts = artifacts {
        val specification = exchangeToken {
            audience = audienceName
            scope = config.scope
            replay = config.replay
        }
        // Falls back to the configuration's own serializer when the specification carries none, so
        // the artifact is added with a serializer either way.
        add(specification.serializer ?: ExchangeTokenConfiguration.serializer(), specification)
    }

    /**
     * Scope is comma-joined in the set's iteration order, so a scope of {a, b} gives
     * "AT[scope=a,b]".
     */
    override val descriptor = describeToken(
        "cat.aud[url=${config.baseUrl}].AT[scope=${config.scope.joinToString(",")}]",
        "Access token for $audienceName @ ${config.baseUrl}",
        setOf(audienceName),
        TokenPurpose.ACCESS
    )

    private val missingAudienceErrorMessage = "Expected an exchange token artifact for $audienceName but it was not returned"

    override suspend fun fetch(session: Session): Token {
        // A session that returns no exchange token for this audience is reported as an invalid
        // server response rather than yielding null.
        val exchangeToken = session.artifacts(requestArtifacts).exchangeToken(audienceName)
            ?: throw InvalidServerResponseError(missingAudienceErrorMessage)

        // The token is URL-encoded because it is placed directly into a form-urlencoded body.
        val exchangeCode = urlEncode(exchangeToken.value)
        // Taken before the POST and passed to toToken, so time-based token values use the moment
        // the request started, not when the response arrived.
        val clock = Date()
        val response = httpClient.post(tokenEndpoint) {
            contentType(ContentType.Application.FormUrlEncoded)
            accept(ContentType.Application.Json)
            setBody("grant_type=urn:r10:params:rtoken:grant-type:exchange-token&assertion=$exchangeCode")
        }.throwIfError()

        return OAuth2TokenResponse.fromJson(response.bodyAsText())
            .toToken(clock)
    }

    companion object {
        private val httpClient: HttpClient = DefaultClientBuilder.defaultHttpClient

        fun create(
            baseUrl: Uri,
            scope: Set<String>,
            replay: JsonObject?,
            coroutineScope: CoroutineScope
        ): Awaitable<TokenFetcher> {
            val discoveryUrl = baseUrl.resolvePath(".well-known/cat-audience-connect")
            val discoveryResponseFetcher = BackgroundFetcher("Standard CAT Audience configuration at $baseUrl", coroutineScope) {
                val response = httpClient.get(discoveryUrl.toString()).throwIfError()
                // Unknown keys are ignored, so extra fields in the discovery document do not break
                // decoding.
                JsonKeys.ignoreUnknownKeys.decodeFromString(CatAudienceDiscoveryResponse.serializer(), response.bodyAsText())
            }
            return discoveryResponseFetcher.then {
                StandardCatAudienceFetcher(Config(baseUrl, discoveryUrl, scope, it, replay))
            }.prefetchInBackground()
        }
    }

    /**
     * Keeps the base URL for the descriptor and the discovery URL for resolving the token
     * endpoint.
     */
    data class Config(
        val baseUrl: Uri,
        val discoveryUrl: Uri,
        val scope: Set<String>,
        val discovery: CatAudienceDiscoveryResponse,
        val replay: JsonObject?
    )
}
