/*
 * Keeps a signed-in session made of a refresh token and an ephemeral signing key, and trades that
 * token for requested artifacts at a batch token endpoint. artifacts builds a JSON body holding
 * the requested artifacts and a refresh-token grant, signs it with the ephemeral key, posts it,
 * then checks the reply for missing artifacts and exchange-token rejections and maps HTTP failures
 * to session errors. refresh reuses artifacts with the internal refresh-token request and saves
 * the new token and metadata under a mutex; refreshInBackground wraps refresh in a single retrying
 * job. invalidate and logout set the shared invalidated flag, after which valid is false,
 * currentEphemeralKey is null and artifacts throws.
 */
package r10.one.auth

import android.content.Context
import io.ktor.client.HttpClient
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.forms.submitForm
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.http.parameters
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject

import r10.one.auth.idtoken.IDToken
import r10.one.auth.internal.JsonKeys
import r10.one.auth.internal.SDKKeyStore
import r10.one.auth.internal.ServiceConfigurationDocumentModel
import r10.one.auth.internal.base64.decodeBase64UrlSafe
import r10.one.auth.internal.coroutines.BackgroundJobScope
import r10.one.auth.internal.coroutines.RetryResult
import r10.one.auth.internal.coroutines.StopRetryException
import r10.one.auth.internal.coroutines.asFailureResult
import r10.one.auth.internal.coroutines.asSuccessResult
import r10.one.auth.internal.coroutines.getOrThrow
import r10.one.auth.internal.coroutines.listener
import r10.one.auth.internal.getRefreshToken
import r10.one.auth.internal.internalRefreshTokenRequest
import r10.one.auth.internal.openid.authorization.SystemClock
import r10.one.auth.internal.secondsLeft
import r10.one.auth.internal.ttlPercentageLeft
import r10.one.auth.network.throwIfError

/**
 * refreshToken and invalidated are volatile because refresh, invalidate and the background job
 * write them from IO or background threads while other threads read them through valid,
 * hasSecondsLeft and the request builders.
 */
class SessionImpl internal constructor(
    private val context: Context,
    private val serviceConfiguration: ServiceConfiguration,
    override val request: SessionRequest,
    @Volatile
    private var refreshToken: Token,
    override val idToken: IDToken,
    private val keyStore: SDKKeyStore,
    private val sessionStore: Storage,
    private val clientId: String,
    @Volatile
    private var invalidated: Boolean = false,
    private var kid: String,
    private val sessionMetadata: SessionMetadata,
    private val coroutineScope: CoroutineScope = BackgroundJobScope,
    private val httpClient: HttpClient
) : Session {

    /**
     * The most recently launched background refresh; refreshInBackground reads it to decide
     * whether another launch is needed.
     */
    @Volatile
    private var backgroundRefreshJob: Job? = null

    /**
     * Serializes the token swap and the two store writes in refresh, so concurrent refreshes
     * cannot interleave their metadata and token saves.
     */
    private val saveSessionMutex: Mutex = Mutex()

    /**
     * Looked up once by kid at construction and may be null; artifacts then throws the
     * missing-keys error and currentEphemeralKey returns null.
     */
    private val ephemeralKeyPair = keyStore.getEphemeralKey(keyTag = kid, context = context)

    /**
     * A ServiceConfigurationDocumentModel must supply catConfiguration.batchEndpoint, otherwise
     * this throws NotImplementedError; any other configuration falls back to its tokenAuthority
     * plus "/api/v1/multi".
     */
    private fun getTokenAuthority(): String {
        val model = serviceConfiguration as? ServiceConfigurationDocumentModel
        return model?.let {
            it.catConfiguration?.batchEndpoint ?: throw NotImplementedError(
                message = "The service doesn't implement an artifact endpoint"
            )
        } ?: "${serviceConfiguration.tokenAuthority}/api/v1/multi"
    }

    @Throws(InvalidServerResponseError::class, InvalidSessionError::class, UserInfoRegistrationRequiredError::class)
    private fun inspectRejectionFromResponse(
        requestedArtifacts: JsonObject,
        response: ArtifactResponse
    ) {
        // Set on any rejection, even one that names no claims, so a rejection with an empty claim
        // list can be reported separately below.
        var insufficientClaims: Boolean = false
        val insufficientClaimsList: MutableSet<String> = mutableSetOf()
        response.artifacts["tokens::exchange"]?.let { exchangeTokens ->
            try {
                // A SerializationException from decoding any element is rethrown as
                // InvalidSessionError by the catch below; other exceptions, including
                // InvalidServerResponseError thrown in this loop, pass through unchanged.
                exchangeTokens.jsonArray.forEach { json ->
                    val exchangeToken = JsonKeys.ignoreUnknownKeys.decodeFromJsonElement(
                        ExchangeToken.serializer(),
                        json
                    )
                    when (val rejection = exchangeToken.rejection) {
                        null -> {}
                        else -> {
                            insufficientClaims = true
                            if (rejection.require.isNullOrEmpty()) {
                            } else {
                                // Claims from every rejected token are merged into one set, so a
                                // claim required by several tokens appears once.
                                rejection.require.forEach { notAllowed ->
                                    notAllowed.claims?.let(insufficientClaimsList::addAll)

                                }
                            }
                        }
                    }
                    // A token that was not rejected must carry both its value and expire_at.
                    if (exchangeToken.rejection == null) {
                        if (exchangeToken.token == null || exchangeToken.expire_at == null) {
                            throw InvalidServerResponseError("Exchange token or expiration info is missing")
                        }
                    }
                }
            } catch (e: Exception) {
                if (e is SerializationException) {
                    throw InvalidSessionError("JSON serialization failed", e)
                }
                throw e
            }
        }

        val request = requestedArtifacts["tokens::exchange"]
        val response = response.artifacts["tokens::exchange"]

        // Check the request and response artifact count.
        if (request is JsonArray && response is JsonArray) {
            if (request.size != response.size) {
                throw InvalidServerResponseError("Mismatch between the request and response artifact count")
            }
        }

        // Runs after the count check, so a count mismatch is reported first. Example: one rejected
        // token requiring claims ["email"] throws UserInfoRegistrationRequiredError with
        // {"email"}.
        if (insufficientClaims) {
            if (insufficientClaimsList.isEmpty()) {
                throw InvalidServerResponseError("Rejection with empty claims")
            }
            throw UserInfoRegistrationRequiredError(insufficientClaimsList)
        }

    }

    override suspend fun artifacts(request: ArtifactRequest): ArtifactResponse = withContext(
        Dispatchers.IO
    ) {
        // The message is picked in order: invalidation first, then expiry, and only when the
        // session is still valid is the null key blamed.
        if (!valid || ephemeralKeyPair == null) {
            if (invalidated) {
                throw InvalidSessionError(message = "Session was already invalidated")
            } else if (refreshToken.expired) {
                throw InvalidSessionError(message = "Session has expired, the session has not been refreshed for too long")
            } else {
                throw InvalidSessionError(message = "Session keys are missing, the local session storage might be corrupt")
            }
        }

        try {
            val requestedArtifacts = request.toJson()

            if (requestedArtifacts.containsKey("token::master")) {
                throw IllegalArgumentException("Apps are not allowed to request master tokens")
            }

            // "tokens::refresh" is always refused, while "token::refresh" is allowed only for the
            // exact internalRefreshTokenRequest instance (identity, not equality), which is how
            // refresh gets a new token.
            if (
                requestedArtifacts.containsKey("tokens::refresh") ||
                (request !== internalRefreshTokenRequest && requestedArtifacts.containsKey("token::refresh"))
            ) {
                throw IllegalArgumentException("Apps are not allowed to request refresh tokens")
            }

            // Body shape: {"artifacts": <request JSON>, "grant": {"type": "token::refresh",
            // "value": <refresh token>}}.
            val bodyJson = buildJsonObject {
                put("artifacts", requestedArtifacts)
                putJsonObject("grant") {
                    put("type", "token::refresh")
                    put("value", refreshToken.value)
                }
            }

            // The signature covers the client id, content type, body string and URL, so the post
            // below must send the same bodyJson.toString() to the same getTokenAuthority() value.
            val headerValue = EphemeralKey(ephemeralKeyPair)
                .getSignature(
                    clientId = clientId,
                    contentType = ContentType.Application.Json.toString(),
                    httpRequestBody = bodyJson.toString(),
                    url = getTokenAuthority()
                )

            val response: HttpResponse = httpClient.post(getTokenAuthority()) {
                header(HttpHeaders.Authorization, headerValue)
                contentType(ContentType.Application.Json)
                setBody(bodyJson.toString())
            }

            // Every requested key must come back; e.g. requesting keys a and b but receiving only
            // a throws UnsupportedArtifactTypeError with {b}. Only then are exchange-token
            // rejections inspected.
            return@withContext response
                .throwIfError()
                .bodyAsText()
                .let { text -> ArtifactResponse.fromJson(json = text, artifactRequest = request) }
                .also { artifactResponse ->
                    val missedRequestedArtifacts = requestedArtifacts.keys - artifactResponse.artifacts.keys
                    if (missedRequestedArtifacts.isNotEmpty()) {
                        throw UnsupportedArtifactTypeError(missedRequestedArtifacts)
                    }
                    inspectRejectionFromResponse(requestedArtifacts, artifactResponse)
                }
        } catch (e: Exception) {
            // A 401 invalidates the session locally before throwing, so later calls fail at once
            // with "already invalidated". Errors raised inside the success path, such as
            // UnsupportedArtifactTypeError, reach the final else and are rethrown as they are.
            if (e is ResponseException) {
                when (e.response.status) {
                    HttpStatusCode.Unauthorized -> {
                        invalidate()
                        throw InvalidSessionError(
                            message = "User may have been logged out. Please obtain a new session.",
                            wrapped = e
                        )
                    }

                    HttpStatusCode.Forbidden -> throw InvalidParameterError(
                        message = e.message
                            ?: "Access denied for requested artifacts, Please verify client configuration in CAT or Omni"
                    )

                    HttpStatusCode.RequestTimeout -> throw TimeoutError(cause = e)
                    HttpStatusCode.TooManyRequests -> throw TooManyAttemptsError(cause = e)
                    else -> throw ServerError(statusCode = e.response.status.value, cause = e.cause)
                }

            } else if (e is SerializationException) {
                throw InvalidServerResponseError(e.toString(), e)
            } else {
                throw e
            }
        }
    }

    /**
     * Each read builds a new signer over the same key pair; the public key is decoded from the
     * pair's base64url x value on every access.
     */
    override val currentEphemeralKey: Ed25519Signer?
        get() = if (ephemeralKeyPair == null || invalidated) {
            null
        } else {
            object : Ed25519Signer {
                override val publicKey: ByteArray
                    get() = ephemeralKeyPair.x.decodeBase64UrlSafe()

                override fun sign(bytes: ByteArray): ByteArray {
                    return ephemeralKeyPair.sign(bytes)
                }
            }
        }

    /**
     * False once invalidated or once the refresh token has expired, whichever comes first.
     */
    override val valid: Boolean
        get() = !invalidated && !refreshToken.expired

    override val revoked: Boolean
        get() = invalidated

    /**
     * An invalidated session reports no time left, whatever the token's expiry.
     */
    override fun hasSecondsLeft(seconds: Long): Boolean
            = !invalidated && refreshToken.secondsLeft >= seconds

    /**
     * Any percentage of 100 or more always gives false; e.g. 50.0 is true only while the token
     * still has at least half its TTL.
     */
    override fun hasTtlPercentageLeft(percentage: Double): Boolean
            = !invalidated && percentage < 100 && refreshToken.ttlPercentageLeft >= percentage

    /**
     * The flag is set before the stores are cleared, so readers already see the session as invalid
     * while invalidateAllSessions runs.
     */
    override suspend fun invalidate(): Unit = withContext(Dispatchers.IO) {
        invalidated = true
        invalidateAllSessions(
            sessionStore = sessionStore,
            keyStore = keyStore,
            context = context
        )
    }

    /**
     * Logging out twice is refused instead of repeating the revocation call.
     */
    override suspend fun logout(): Unit = withContext(Dispatchers.IO) {
        if (invalidated) {
            throw InvalidSessionError(message = "Cannot log out: session is already invalidated")
        }

        try {
            async {
                val endpoint = serviceConfiguration.revocationEndpoint!!
                httpClient.submitForm(
                    url = endpoint,
                    formParameters = parameters {
                        // The revocation form sends the refresh token, a "central_refresh_token"
                        // hint and the client id.
                        append("token", refreshToken.value)
                        append("token_type_hint", "central_refresh_token")
                        append("client_id", clientId)
                    }
                ).throwIfError()
            }.await()
        } catch (e: Exception) {
            if (e is ResponseException) {
                // Ktor response errors are converted with fromKtorError; if revocation fails,
                // invalidate below is not reached and the session stays usable.
                throw e.fromKtorError()
            } else {
                throw e
            }
        }

        invalidate()
    }

    override suspend fun refresh(): Unit = withContext(Dispatchers.IO) {
        // Goes through artifacts, so all its validity checks and error mapping apply; a reply
        // without a refresh token throws before anything is saved.
        val newRefreshToken = artifacts(internalRefreshTokenRequest).getRefreshToken()
            ?: throw InvalidSessionError(message = "Invalid artifact response (missing field: refresh token)")
        // The in-memory token is replaced inside the lock together with the saves, so the saved
        // metadata and token match the value now in use.
        saveSessionMutex.withLock {
            refreshToken = newRefreshToken
            // The refresh time is updated before the metadata is encoded, so the saved copy
            // includes it.
            sessionMetadata.updateRefreshedTime(SystemClock.INSTANCE)
            val metadataKey = sessionMetadata.metadataKey()
            sessionStore.save(metadataKey, JsonKeys.ignoreUnknownKeys.encodeToString(SessionMetadata.serializer(), sessionMetadata))
            sessionStore.save(sessionMetadata.refreshTokenKey(), JsonKeys.ignoreUnknownKeys.encodeToString(Token.serializer(), newRefreshToken))
        }
    }

    /**
     * Synchronized makes the check and the launch atomic: while a job is still active, further
     * calls return without starting another.
     */
    @Synchronized
    override fun refreshInBackground() {
        val currentBackgroundRefreshJob = backgroundRefreshJob
        if (currentBackgroundRefreshJob == null || !currentBackgroundRefreshJob.isActive) {
            backgroundRefreshJob = coroutineScope.launch {
                // Five attempts at most with doubling waits: a failure waits 500 ms, then 1000,
                // 2000 and 4000 ms; the fifth failure has runCount 5, reaches the limit and ends
                // the loop with that error.
                var delay = 500L
                val retryLimit = 5
                var runCount = 1
                var result: RetryResult<Unit>

                // Retries with a doubling delay until success, a non-retryable error or the retry limit.
                retryLoop@while (true) {
                    listener?.logReceived("Retry $runCount after $delay ms")
                    try {
                        refresh()
                        result = Unit.asSuccessResult()
                        break@retryLoop
                    } catch (e: StopRetryException) {
                        "Failed refreshing session in background on attempt $runCount"
                        result = e.wrapped.asFailureResult()
                        break@retryLoop
                    } catch (e: GuestLoginError) {
                        "Failed refreshing session in background on attempt $runCount"
                        result = e.asFailureResult()
                        break@retryLoop
                    } catch (e: UserCancelledError) {
                        "Failed refreshing session in background on attempt $runCount"
                        result = e.asFailureResult()
                        break@retryLoop
                    } catch (e: Exception) {
                        "Failed refreshing session in background on attempt $runCount"
                        if (runCount >= retryLimit) {
                            result = e.asFailureResult()
                            break@retryLoop
                        }
                        delay(delay)
                        delay *= 2
                        runCount++
                    }
                }
                result.getOrThrow()
            }
        }
    }

    /**
     * Returns whichever token is current, which changes after each successful refresh.
     */
    internal fun refreshToken(): Token = refreshToken
}
