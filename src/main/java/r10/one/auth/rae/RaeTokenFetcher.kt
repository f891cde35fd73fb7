/*
 * Obtains an access token for one configured audience in two steps. It first asks the session for
 * an exchange token artifact, requested together with an RA cookie artifact for the configured
 * service. It then presents that exchange token as a bearer credential to the token service and
 * turns the JSON reply into a Token. Scopes are checked when the fetcher is built, and the
 * descriptor's name is derived from the audience, scopes and service.
 */
package r10.one.auth.rae

import io.ktor.client.HttpClient
import io.ktor.client.request.accept
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import java.util.Date
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import r10.one.auth.DefaultClientBuilder
import r10.one.auth.ExchangeTokenConfiguration
import r10.one.auth.InvalidServerResponseError
import r10.one.auth.RaCookieConfiguration
import r10.one.auth.Session
import r10.one.auth.Token
import r10.one.auth.artifacts
import r10.one.auth.exchangeToken
import r10.one.auth.fetchers.TokenFetcher
import r10.one.auth.fetchers.TokenPurpose
import r10.one.auth.fetchers.describeToken
import r10.one.auth.internal.oauth2.OAuth2TokenResponse
import r10.one.auth.internal.resolvePath
import r10.one.auth.network.throwIfError
import r10.one.auth.raCookie

public class RaeTokenFetcher private constructor(
    private val configuration: Configuration,
    private val httpClient: HttpClient = DefaultClientBuilder.defaultHttpClient
) : TokenFetcher {

    /**
     * Runs the caller's DSL block on a fresh ConfigurationBuilder and builds the Configuration
     * from it.
     */
    public constructor(configuration: ConfigurationBuilder.() -> Unit) : this(ConfigurationBuilder().apply(configuration).build())

    private companion object {
        // For audience "a", scopes ["x","y"] and service "s", this gives
        // "rae.a.access[scope=x,y,sid=s]".
        private fun generateUniqueName(configuration: Configuration): String {
            val scopes = configuration.scope.joinToString(separator = ",")
            return "rae.${configuration.audience}.access[scope=${scopes},sid=${configuration.service}]"
        }
    }

    /**
     * A failing require throws IllegalArgumentException, so the fetcher cannot be constructed with
     * such scopes.
     */
    init {
        // Scopes must not name access or refresh tokens directly
        val scopesTokensEndingInAccessOrRefresh = configuration.scope.filter { scope ->
            scope.endsWith("@Access") || scope.endsWith("@Refresh")
        }
        require(scopesTokensEndingInAccessOrRefresh.isEmpty()) { "Invalid tokens ending in @Access or @Refresh" }
    }

    /**
     * Sent unchanged under the "jrac" replay key.
     */
    private val RA_COOKIE_REQUEST = "{{artifact.cookie::ra}}"
    private val audienceName = configuration.audience
    private val tokenServiceUrl = configuration.baseUrl.resolvePath("apic/access_token").toString()

    override val descriptor = describeToken(
        generateUniqueName(configuration),
        "RAE Access Token",
        setOf(audienceName),
        TokenPurpose.ACCESS
    )

    override suspend fun fetch(session: Session): Token {
        // Copies the scopes so that adding the expiry does not alter the configuration, and the
        // expiry travels to the session as one more scope string.
        val scope = configuration.scope.toMutableSet()
        val expiry = configuration.expiry
        if (expiry != null) {
            scope.add(expiry.toString())
        }

        val response = session.artifacts {
            val exchangeTokenSpecification = exchangeToken {
                // The RA cookie is requested alongside the exchange token so it can be replayed
                val raCookieSpecification = raCookie {
                    this.service = configuration.service
                }
                // Adds the cookie to the enclosing artifacts request rather than to the
                // exchange-token builder, so both artifacts are asked for in a single session
                // call.
                this@artifacts.add(
                    raCookieSpecification.serializer ?: RaCookieConfiguration.serializer(),
                    raCookieSpecification
                )
                audience = audienceName
                this.scope = scope
                // The replay object carries the service id and the cookie placeholder.
                replay = buildJsonObject {
                    put("jsid", configuration.service)
                    put("jrac", RA_COOKIE_REQUEST)
                }
            }
            add(
                exchangeTokenSpecification.serializer ?: ExchangeTokenConfiguration.serializer(),
                exchangeTokenSpecification
            )
        }

        // A response without a token for this audience fails the fetch instead of sending an empty
        // bearer header.
        val exchangeToken = response.exchangeToken(audienceName)
            ?: throw InvalidServerResponseError(missingAudienceErrorMessage)

        // Taken before the request is sent, so the token's lifetime is counted from before the
        // network round trip.
        val requestTime = Date()
        val httpResponse = httpClient.get(tokenServiceUrl) {
            header(HttpHeaders.Authorization, "Bearer ${exchangeToken.value}")
            accept(ContentType.Application.Json)
        }.throwIfError()
        val tokenResponse = OAuth2TokenResponse.fromJson(httpResponse.bodyAsText())
        // Checked against the configured scopes only, so the expiry string added above is not
        // expected in the reply.
        tokenResponse.validateScope(configuration.scope)
        return tokenResponse.toToken(requestTime)
    }

    private val missingAudienceErrorMessage = "Expected an exchange token artifact for $audienceName but it was not returned"
}
