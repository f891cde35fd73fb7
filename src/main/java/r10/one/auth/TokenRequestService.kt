/*
 * Runs the token-exchange step of an OpenID authorization in a started Android service. It reads
 * the authorization response, client id, ephemeral key id and serialized session request from the
 * start intent, then does the rest on an IO coroutine. There it either maps the forwarded
 * authorization error to a typed error, or asks an optional provider service for a client
 * assertion and posts the token request. The outcome goes into a new intent under "r10.error" or
 * "r10.pendingSession" and is sent through the PendingIntent stored under KEY_PENDING_INTENT, if
 * one is present, after which the service stops itself.
 */
package r10.one.auth

import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.IBinder
import android.os.Parcelable
import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import r10.one.auth.idtoken.IDToken
import r10.one.auth.internal.AndroidKeystore
import r10.one.auth.internal.openid.authorization.AuthorizationException
import r10.one.auth.internal.openid.authorization.AuthorizationResponse
import r10.one.auth.internal.openid.tokenrequest.TokenResponse
import r10.one.auth.internal.openid.tokenrequest.TokenResponseCallback
import r10.one.auth.internal.openid.tokenrequest.TokenService

/**
 * The service is its own CoroutineScope by handing out the context of the private IO scope, so
 * launch inside onStartCommand runs on that scope and onDestroy can cancel it.
 */
internal class TokenRequestService : Service(), CoroutineScope {
    /**
     * Dispatchers.IO keeps the JSON parsing, the provider round-trip and the token request off the
     * main thread that calls onStartCommand.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    override val coroutineContext: CoroutineContext get() = scope.coroutineContext

    /**
     * Returns the alternative for both null and empty input, e.g. getElse("", "Invalid session")
     * gives "Invalid session" while getElse("expired", ...) gives "expired".
     */
    private fun getElse(value: String?, alternative: String): String {
        return if (!value.isNullOrEmpty()) {
            value
        } else {
            alternative
        }
    }

    /**
     * Parsing happens synchronously before launch, so a missing "json" extra (the !! throws) or
     * text that does not decode as a SessionRequest fails here, before any result is sent.
     */
    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        val response = AuthorizationResponse.fromIntent(intent)
        val clientId = intent.getStringExtra(KEY_CLIENT_ID)
        val ephemeralKid = intent.getStringExtra(KEY_EPHEMERAL_KID)
        val sessionRequestJson = intent.getStringExtra("json")!!
        val authError =
            intent.extras?.getString("r10.one.auth.internal.openid.authorization.AuthorizationException")
        val sessionRequest = Json.decodeFromString(SessionRequest.serializer(), sessionRequestJson)

        // The key is only looked up when a kid was sent; a null key sends the flow into the error
        // branch even if a code is present.
        val ephemeralKey =
            if (ephemeralKid != null) {
                AndroidKeystore
                    .getEphemeralKey(ephemeralKid, this.applicationContext)
            } else {
                null
            }

        launch {
            when {
                // A missing code, client id or key means the exchange cannot run, so the auth
                // error sent by the caller, or an unknown error when none was sent, is reported.
                response?.authorizationCode == null || clientId == null || ephemeralKey == null -> {
                    run {
                        // With no forwarded error the text "{}" is parsed, so every field below
                        // falls back: name "Unknown Error", description "Unknown Description",
                        // code -1. The text must be a JSON object and "code" must be numeric,
                        // otherwise jsonObject or int throws.
                        val error = Json.parseToJsonElement(authError ?: "{}")
                        val errorDescription =
                            error.jsonObject["errorDescription"]?.jsonPrimitive?.content
                                ?: "Unknown Description"
                        val errorName =
                            error.jsonObject["error"]?.jsonPrimitive?.content
                                ?: "Unknown Error"
                        val errorCode = error.jsonObject["code"]
                            ?.jsonPrimitive
                            ?.int
                            ?: -1

                        val responseIntent = Intent()
                        // Branch order matters: the cancellation code is tested first, so it wins
                        // whatever the name is; then exact names, then prefix and suffix rules.
                        // For example "invalid_scope" and "unsupported_response_type" both become
                        // InvalidParameterError, and an unmatched name such as "Unknown Error"
                        // becomes InvalidServerResponseError.
                        when {
                            errorCode == AuthorizationException.GeneralErrors.USER_CANCELED_AUTH_FLOW.exception.code ->
                                responseIntent.putError(
                                    UserCancelledError(
                                        errorDescription
                                    )
                                )
                            // Server-side OAuth errors are turned into HTTP-style statuses:
                            // server_error maps to 500 and temporarily_unavailable to 503.
                            errorName == "server_error" ->
                                responseIntent.putError(
                                    ServerError(
                                        500,
                                        message = "$errorName: $errorDescription"
                                    )
                                )
                            errorName == "temporarily_unavailable" ->
                                responseIntent.putError(
                                    ServerError(
                                        503,
                                        message = "$errorName: $errorDescription"
                                    )
                                )
                            errorName == "access_denied" ->
                                responseIntent.putError(
                                    RequestDeniedError("$errorName: $errorDescription")
                                )
                            errorName == "login_required" ||
                                errorName == "interaction_required" ||
                                errorName == "consent_required" ||
                                errorName == "account_selection_required" ->
                                responseIntent.putError(
                                    MediationRequiredError("$errorName: $errorDescription")
                                )
                            errorName.startsWith("invalid_") ||
                                errorName.endsWith("_not_supported") ||
                                errorName.startsWith("unsupported_") ->
                                responseIntent.putError(
                                    InvalidParameterError("$errorName: $errorDescription")
                                )
                            errorName == "guest_login" ->
                                responseIntent.putError(
                                    GuestLoginError("$errorName: $errorDescription")
                                )
                            else ->
                                responseIntent.putError(
                                    InvalidServerResponseError(
                                        "$errorName: $errorDescription"
                                    )
                                )
                        }

                        // API 33 and later use the typed getParcelable; older releases use the
                        // untyped call with a safe cast, so a value of the wrong type yields null
                        // instead of throwing.
                        val pendingIntent = intent.extras?.let { extras ->
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                extras.getParcelable(KEY_PENDING_INTENT, PendingIntent::class.java)
                            } else {
                                @Suppress("DEPRECATION")
                                extras.getParcelable<Parcelable>(KEY_PENDING_INTENT) as? PendingIntent
                            }
                        }
                        // With no PendingIntent the result is dropped, but the service still
                        // stops. The response intent is passed as fill-in data, so its extras are
                        // merged into the caller's intent.
                        pendingIntent?.send(
                            this@TokenRequestService, 0, responseIntent
                        )
                        // Stopping here ends the redelivery promise of START_REDELIVER_INTENT for
                        // this start.
                        stopSelf()
                    }
                }

                else -> {
                    // ephemeralKey and response are non-null here because the first branch catches
                    // either being null.
                    val clientEncryptionPublicKey = ephemeralKey.publicKeyExchangeFormat()
                    // Suspends until the provider replies or the call resolves to null; a null
                    // assertion only changes which parameters the request carries.
                    val clientAssertion = requestClientAssertion(sessionRequest, response.r10HashedCode)

                    // With an assertion the request carries three extra parameters; without one it
                    // carries only the encryption public key under "r10_cepk".
                    val tokenRequest =
                        clientAssertion?.let {
                            response.createTokenExchangeRequest(
                                mapOf(
                                    "client_assertion_type" to it.type,
                                    "client_assertion" to it.value,
                                    "r10_cepk" to clientEncryptionPublicKey
                                )
                            )
                        } ?: response.createTokenExchangeRequest(
                            mapOf(
                                "r10_cepk" to clientEncryptionPublicKey
                            )
                        )

                    // TokenService runs the request and reports through the callback below; the
                    // result is delivered only from that callback.
                    TokenService(
                        tokenRequest,
                        object : TokenResponseCallback {
                            override fun onTokenRequestCompleted(
                                response: TokenResponse?,
                                cause: AuthorizationException?
                            ) {
                                val responseIntent = Intent()

                                // A null error in the cause means success. Otherwise
                                // "invalid_grant" becomes InvalidSessionError, "invalid_client"
                                // and "unauthorized_client" become InvalidClientError, and every
                                // other code becomes InvalidServerResponseError.
                                when (val error = cause?.error) {
                                    null -> {
                                        val idToken = response?.idToken
                                        // A response without an ID token counts as a server
                                        // failure, even when it exists.
                                        if (response == null || idToken == null) {
                                            responseIntent.putError(
                                                InvalidServerResponseError("Server couldn't respond with an access token")
                                            )
                                        } else {
                                            // IDToken wraps the returned string, and its raw value
                                            // is stored as the session token.
                                            val decodedIdToken = IDToken(idToken)
                                            // When an ID token is present, the access token and
                                            // its expiration time must be too; the !! asserts
                                            // throw otherwise. The ephemeral kid is stored with
                                            // the session.
                                            responseIntent.putExtra(
                                                "r10.pendingSession",
                                                PendingSession(
                                                    request = sessionRequest,
                                                    accessToken =
                                                        Token(
                                                            response.accessToken!!,
                                                            response.accessTokenExpirationTime!!
                                                        ),
                                                    sessionToken = decodedIdToken.raw,
                                                    ephemeralKid = ephemeralKey.kid
                                                )
                                            )
                                        }
                                    }
                                    "invalid_grant" -> responseIntent.putError(
                                        InvalidSessionError(
                                            composeError(error, cause?.errorDescription, "Invalid session")
                                        )
                                    )
                                    "invalid_client", "unauthorized_client" ->
                                        responseIntent.putError(
                                            InvalidClientError(
                                                composeError(
                                                    error,
                                                    cause?.errorDescription,
                                                    "Invalid client"
                                                )
                                            )
                                        )
                                    else -> responseIntent.putError(
                                        InvalidServerResponseError(
                                            composeError(
                                                error,
                                                cause?.errorDescription,
                                                "Invalid server response"
                                            )
                                        )
                                    )
                                }

                                val pendingIntent = intent.extras?.let { extras ->
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                        extras.getParcelable(KEY_PENDING_INTENT, PendingIntent::class.java)
                                    } else {
                                        @Suppress("DEPRECATION")
                                        extras.getParcelable<Parcelable>(KEY_PENDING_INTENT) as? PendingIntent
                                    }
                                }
                                pendingIntent?.send(
                                    this@TokenRequestService, 0, responseIntent
                                )
                                stopSelf()
                            }
                        }
                    ).performTokenRequest()
                }
            }
        }

        // If the process is killed before stopSelf runs, the system restarts the service and
        // delivers the same intent again, so the whole exchange starts over.
        return START_REDELIVER_INTENT
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the IO scope, so a running launch block is cancelled along with the service.
        this.cancel()
    }

    /**
     * The service can only be started; binding returns no interface.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    private fun composeError(error: String, description: String?, alternative: String): String =
        "$error: ${getElse(description, alternative)}"

    /**
     * Wraps a broadcast round-trip in a suspend call. An explicit intent with action reqKey goes
     * to the provider's pkg and cls, carrying its config and the optional nonce. The reply is read
     * from a broadcast with action resKey. The result is null when no provider is configured, when
     * the service cannot be started, or when the reply lacks a ClientAssertion under
     * clientAssertionExtraKey.
     */
    private suspend fun requestClientAssertion(
        sessionRequest: SessionRequest,
        hashedCode: String?,
    ): ClientAssertion? {
        return suspendCoroutine { continuation ->
            if (sessionRequest.clientAssertionProvider != null) {
                val intent = Intent(sessionRequest.clientAssertionProvider.reqKey)
                intent.component =
                    ComponentName(
                        sessionRequest.clientAssertionProvider.pkg,
                        sessionRequest.clientAssertionProvider.cls
                    )
                // The config must be Serializable; the cast throws ClassCastException otherwise.
                intent.putExtra(
                    sessionRequest.clientAssertionProvider.configExtraKey,
                    sessionRequest.clientAssertionProvider.config as Serializable
                )
                // The hashed authorization code is sent as "nonce" only when the response has one.
                hashedCode?.let { intent.putExtra("nonce", it) }

                val broadcastReceiver =
                    object : BroadcastReceiver() {
                        // The receiver resumes the continuation and then unregisters itself, so it
                        // handles just the first reply and resumes only once.
                        override fun onReceive(context: Context?, intent: Intent?) {
                            if (intent != null) {
                                val clientAssertionExtraKey =
                                    sessionRequest.clientAssertionProvider.clientAssertionExtraKey
                                val clientAssertion =
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                        intent.getParcelableExtra(clientAssertionExtraKey, ClientAssertion::class.java)
                                    } else {
                                        @Suppress("DEPRECATION")
                                        intent.getParcelableExtra<Parcelable>(clientAssertionExtraKey) as? ClientAssertion
                                    }
                                continuation.resume(clientAssertion)
                            } else {
                                continuation.resume(null)
                            }
                            unregisterReceiver(this)
                        }
                    }

                // On API 33 and later the receiver is registered as not exported, so broadcasts
                // from other apps are not delivered to it; older releases take no such flag.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    registerReceiver(
                        broadcastReceiver,
                        IntentFilter(sessionRequest.clientAssertionProvider.resKey),
                        RECEIVER_NOT_EXPORTED
                    )
                } else {
                    registerReceiver(
                        broadcastReceiver,
                        IntentFilter(sessionRequest.clientAssertionProvider.resKey)
                    )
                }

                // The receiver is registered before the provider is started, so a fast reply
                // cannot arrive before anyone listens.
                try {
                    // startService throws IllegalStateException when the app may not start a
                    // service at that moment, such as under background limits; the catch
                    // unregisters the receiver and resumes with null.
                    startService(intent)
                } catch (e: IllegalStateException) {
                    // The provider service could not be started; continue without an assertion
                    unregisterReceiver(broadcastReceiver)
                    continuation.resume(null)
                }
            } else {
                continuation.resume(null)
            }
        }
    }

    /**
     * Every error goes under the single key "r10.error", so the receiver finds failures under one
     * name whatever their type.
     */
    private fun Intent.putError(error: Serializable): Intent {
        return putExtra("r10.error", error)
    }

    /**
     * Extra names shared with the code that builds the start intent for this service.
     */
    companion object {
        const val KEY_EPHEMERAL_KID = "key_ephemeral_kid"
        const val KEY_CLIENT_ID = "key_client_id"
        const val KEY_PENDING_INTENT = "key_pending_intent"
        const val KEY_SESSION_REQUEST = "key_session_request"
        const val REFRESH_TOKEN = "refresh_token"
    }
}
