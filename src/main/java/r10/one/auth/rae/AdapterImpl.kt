/*
 * Obtains an RAE access token for a session in two steps. It first asks the session for an
 * exchange token that wraps an RA cookie request for the configured service. It then sends that
 * token as a bearer credential in a GET to the apic/access_token path of the base URL. The JSON
 * reply is parsed, checked against the requested scopes and turned into a Token. The work runs on
 * the IO dispatcher, and HTTP and parsing failures are mapped to the library's error types.
 */
package r10.one.auth.rae

import io.ktor.client.HttpClient
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import r10.one.auth.DefaultClientBuilder
import r10.one.auth.InvalidParameterError
import r10.one.auth.InvalidServerResponseError
import r10.one.auth.InvalidSessionError
import r10.one.auth.Session
import r10.one.auth.Token
import r10.one.auth.artifacts
import r10.one.auth.exchangeToken
import r10.one.auth.raCookie
import r10.one.auth.internal.resolvePath
import r10.one.auth.internal.oauth2.OAuth2TokenResponse
import r10.one.auth.network.throwIfError

internal class AdapterImpl(
    private val session: Session,
    private val httpClient: HttpClient = DefaultClientBuilder.defaultHttpClient
) : Adapter {

    /**
     * Sent unchanged as the value of the cookie field in the replay object built in getToken.
     */
    private val RA_COOKIE_REQUEST: String = "{{artifact.cookie::ra}}"

    private object Parameter {
        const val SERVICE = "jsid"
        const val RA_COOKIE = "jrac"
    }

    /**
     * Rejects any scope ending in "@" plus the token kind; for example "profile@Refresh" fails the
     * Refresh check with InvalidParameterError.
     */
    private fun checkForTokenDurationScope(token: String, scope: Set<String>) = scope.forEach {
        if (it.endsWith("@$token")) {
            throw InvalidParameterError("RAE: $token token duration scopes are not supported")
        }
    }

    /**
     * Works on a new mutable copy, so config.scope itself stays without the expiry entry; a null
     * expiry adds nothing.
     */
    private fun Set<String>.expiryTimeWithScope(expiryTime: Expiration?) = this.toMutableSet().apply {
        expiryTime?.let {
            this.add(expiryTime.toString())
        }
    }

    private suspend fun getToken(
        config: Configuration
    ): Token = withContext(Dispatchers.IO) {
        val audience = config.audience
        val url = config.baseUrl.resolvePath("apic/access_token").toString()
        // These checks run outside the try, so their errors reach the caller without the mapping
        // below.
        checkForTokenDurationScope("Access", config.scope)
        checkForTokenDurationScope("Refresh", config.scope)
        try {
            val artifacts = session.artifacts {
                +exchangeToken {
                    +raCookie {
                        service = config.service
                    }
                    this.audience = audience
                    scope = config.scope.expiryTimeWithScope(config.expiry)
                    replay = buildJsonObject {
                        put(Parameter.SERVICE, config.service)
                        put(Parameter.RA_COOKIE, RA_COOKIE_REQUEST)
                    }
                }
            }
            // A missing exchange token for the audience becomes an InvalidServerResponseError with
            // an empty message.
            val token = artifacts.exchangeToken(audience) ?: throw InvalidServerResponseError("")
            // The time is taken before the GET is sent and is passed on to toToken.
            val requestSentAtMillis = System.currentTimeMillis()
            val request = httpClient.get(url) {
                contentType(ContentType.Application.Json)
                bearerAuth(token.value)
            }
            val responseJson = request.throwIfError().bodyAsText()
            val response = OAuth2TokenResponse.fromJson(responseJson)
            return@withContext response?.let {
                // Validation uses the original scope set, not the one that includes the expiry
                // entry.
                it.validateScope(config.scope)
                it.toToken(requestSentAtMillis)
            } ?: throw InvalidServerResponseError("")
        } catch (e: Exception) {
            // A 401 means the session is no longer accepted, a 400 passes the server's body on as
            // a parameter error, and any other status becomes a server response error.
            if (e is ResponseException) {
                when (e.response.status) {
                    HttpStatusCode.Unauthorized -> {
                        throw InvalidSessionError("RAE authentication failed while trying to retrieve access token. " +
                                "Please obtain a new session.", e)
                    }
                    HttpStatusCode.BadRequest -> throw InvalidParameterError(
                        message = e.response.bodyAsText()
                    )
                    else -> throw InvalidServerResponseError(
                        e.response.bodyAsText(),
                        e
                    )
                }
            } else if (e is SerializationException){
                throw InvalidServerResponseError("JSON deserialization error", e)
            } else {
                // Other exceptions, including the errors thrown inside the try, are rethrown as
                // they are.
                throw e
            }
        }
    }

    override suspend fun accessToken(
        configuration: ConfigurationBuilder.() -> Unit
    ): Token {
        // build throws IllegalArgumentException when the base URL, service or scope is missing,
        // before any network call is made.
        return getToken(ConfigurationBuilder().apply(configuration).build())
    }
}
