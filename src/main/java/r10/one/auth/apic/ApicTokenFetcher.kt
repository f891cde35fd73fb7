/*
 * Gets an API-C access token in two steps: it asks the session for an exchange token for one
 * audience, then presents that token to the token endpoint. The endpoint URL, TTL, descriptor and
 * artifact request are built once from the configuration, so each fetch makes only these two
 * calls. A missing exchange token or an HTTP error ends the fetch with an exception before any
 * JSON is parsed.
 */
package r10.one.auth.apic

import r10.one.auth.ArtifactSpecification
import r10.one.auth.DefaultClientBuilder
import r10.one.auth.ExchangeTokenConfiguration
import r10.one.auth.InvalidServerResponseError
import r10.one.auth.Session
import r10.one.auth.Token
import r10.one.auth.artifacts
import r10.one.auth.exchangeToken
import r10.one.auth.fetchers.TokenDescriptor
import r10.one.auth.fetchers.TokenFetcher
import r10.one.auth.fetchers.TokenPurpose
import r10.one.auth.fetchers.describeToken
import r10.one.auth.internal.resolvePath
import r10.one.auth.network.throwIfError
import io.ktor.client.HttpClient
import io.ktor.http.HttpHeaders
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.http.contentType
import io.ktor.client.request.header
import io.ktor.client.request.url

/**
 * `TokenFetcher` for API-C access tokens.
 *
 * It requests an exchange token artifact for the configured audience from the
 * session, then sends it in the Authorization header of a GET request to
 * [Configuration.tokenEndpoint]. HTTP requests are sent through the provided
 * [httpClient], and the JSON response body is converted into an internal
 * [ApicTokenResponseModel]; the resulting token's expiration is computed from
 * the response via `toToken(tokenTtlMs)`.
 */
class ApicTokenFetcher private constructor(
    private val configuration: Configuration,
    private val httpClient: HttpClient = DefaultClientBuilder.defaultHttpClient,
) : TokenFetcher {

    /**
     * The builder block is applied to a fresh ConfigurationBuilder, and the built configuration is
     * used with the default HTTP client.
     */
    constructor(configuration: ConfigurationBuilder.() -> Unit) : this(ConfigurationBuilder().apply(configuration).build())

    private val audienceName = configuration.audience

    /**
     * The leading slash is dropped before resolving against baseUrl, so "/token" and "token" give
     * the same URL.
     */
    private val tokenEndpointUrl = configuration.baseUrl.resolvePath(configuration.tokenEndpoint.removePrefix("/")).toString()

    /**
     * Seconds become milliseconds, e.g. 3600 becomes 3600000; this is used only when the response
     * has no expires_in.
     */
    private val tokenTtlMs = configuration.tokenTtlSeconds * 1000

    override val descriptor = describeToken(
        generateUniqueName(configuration),
        "API-C Access Token at ${configuration.tokenEndpoint}",
        setOf(audienceName),
        TokenPurpose.ACCESS,
    )

    private val artifactsRequest = artifacts {
        val specification: ArtifactSpecification<ExchangeTokenConfiguration> = exchangeToken {
            audience = audienceName
            scope = configuration.scope
        }
        // Falls back to the ExchangeTokenConfiguration serializer when the specification carries
        // none.
        add(specification.serializer ?: ExchangeTokenConfiguration.serializer(), specification)
    }

    private val missingAudienceErrorMessage =
        "Expected an exchange token artifact for $audienceName but it was not returned"

    override suspend fun fetch(session: Session): Token {
        val artifactResponse = session.artifacts(artifactsRequest)

        // The lookup uses the same audience that was requested; if it is absent, the fetch fails
        // as an invalid server response.
        val exchangeToken = artifactResponse.exchangeToken(audienceName) ?: throw InvalidServerResponseError(missingAudienceErrorMessage)

        val response = HttpStatement(
            HttpRequestBuilder().apply {
                url(tokenEndpointUrl)
                // The exchange token value is sent as the whole header, with no scheme prefix
                // added here.
                header(HttpHeaders.Authorization, exchangeToken.value)
                contentType(ContentType.Application.Json)
                method = HttpMethod.Get
            },
            httpClient,
        ).execute().throwIfError()

        // Example: issued_at 1000 and expires_in 60 give issuedAt 1000000 ms and expiration
        // 1060000 ms.
        return ApicTokenResponseModel.fromJson(response.bodyAsText()).toToken(tokenTtlMs)
    }

    companion object {
        /**
         * Scope entries are joined in list order, so the same scopes in a different order give a
         * different name.
         */
        private fun generateUniqueName(configuration: Configuration): String {
            val scope = configuration.scope.joinToString(",")
            return "apic.access[aud=${configuration.audience},scope=$scope,ep=${configuration.tokenEndpoint}]"
        }
    }
}
