/*
 * DefaultClient implements Client on Android: it restores stored sessions, saves sessions that
 * come back from a finished mediation, and starts browser-based OpenID Connect mediation. The
 * service configuration loads in the background through a BackgroundFetcher. The suspending
 * session methods wait for it, but the serviceConfiguration getter only reads a value that has
 * already loaded. Restoring a session goes through findSession(SessionRequest, …), which builds a
 * SessionImpl from storage, and then through refreshIfNeeded. Saving a pending session goes
 * through findSession(PendingSession, …), which writes the tokens and metadata before the
 * SessionImpl is built. Mediation sends its result to TokenRequestService through a one-shot
 * PendingIntent that carries the client id, an ephemeral key id and the serialized request.
 */
package r10.one.auth

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.security.keystore.UserNotAuthenticatedException
import android.util.Log
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.FragmentActivity
import java.net.URISyntaxException
import java.security.UnrecoverableKeyException
import kotlin.sequences.SequenceScope
import r10.one.auth.idtoken.IDToken
import r10.one.auth.internal.AndroidKeystore
import r10.one.auth.internal.JsonKeys
import r10.one.auth.internal.SDKKeyStore
import r10.one.auth.internal.refreshIntelligently
import r10.one.auth.internal.browser.CustomTabManager
import r10.one.auth.internal.browser.selectBrowser
import r10.one.auth.internal.coroutines.BackgroundFetcher
import r10.one.auth.internal.coroutines.BackgroundJobScope
import r10.one.auth.internal.openid.authorization.AuthService
import r10.one.auth.internal.openid.authorization.AuthorizationException
import r10.one.auth.internal.openid.authorization.AuthorizationRequest
import r10.one.auth.internal.openid.authorization.AuthorizationResponse
import r10.one.auth.internal.openid.authorization.Clock
import r10.one.auth.internal.openid.authorization.SystemClock
import r10.one.auth.network.throwIfError
import io.ktor.http.HttpHeaders
import io.ktor.client.HttpClient
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json
import io.ktor.client.statement.HttpStatement
import io.ktor.http.isSuccess
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url

/**
 * Client implementation that owns one Storage, one configuration fetcher and the shared
 * httpClient, which is handed to every SessionImpl it creates.
 */
public class DefaultClient public constructor(
    context: Context,
    public override val clientId: String,
    storedSessionRefreshTtlPercentage: Double,
    serviceConfigurationProvider: ServiceConfigurationProvider,
    securityPolicy: SecurityPolicy,
    coroutineScope: CoroutineScope = BackgroundJobScope,
    @get:VisibleForTesting internal val httpClient: HttpClient,
    keyStore: SDKKeyStore = AndroidKeystore,
) : Client {

    private val context = context
    private val storedSessionRefreshTtlPercentage = storedSessionRefreshTtlPercentage
    /**
     * Wraps the provider so the configuration is fetched in the given coroutine scope;
     * awaitServiceConfiguration suspends on it, while the serviceConfiguration getter only reads a
     * value that has already loaded.
     */
    private val serviceConfigurationFetcher =
        BackgroundFetcher(
            resourceName = "service configuration",
            coroutineScope = coroutineScope,
            provider = { serviceConfigurationProvider.get() },
        )
    /**
     * With persistenceDisabledForTesting nothing outlives the process; otherwise entries are
     * written through SecureSession, using keys from AndroidKeyProvider set up with the policy's
     * user-presence grace period and switch.
     */
    private val storage: Storage =
        if (securityPolicy.persistenceDisabledForTesting) {
            InMemorySession()
        } else {
            val keyProvider = AndroidKeyProvider(context, keyStore, securityPolicy.userPresenceGracePeriod, securityPolicy.userPresenceDisabled)
            SecureSession(context, keyProvider)
        }

    public override val securityPolicy: SecurityPolicy = securityPolicy

    public override val coroutineScope: CoroutineScope = coroutineScope

    /**
     * Throws ServiceDiscoveryError with an empty message and no cause until the fetcher holds a
     * value; startOpenIDConnectFlow reads this getter directly, so mediation depends on the
     * configuration having loaded first.
     */
    public override val serviceConfiguration: ServiceConfiguration
        get() = serviceConfigurationFetcher.valueOrNull() ?: throw ServiceDiscoveryError("", null)

    /**
     * Builds the completion intent from the authorization redirect URI, checking for an error response and a matching state.
     */
    private fun buildAuthorizationCallbackIntent(responseUrl: Uri, authRequest: AuthorizationRequest): Intent {
        // An error query parameter wins over everything else, so a redirect such as
        // ?error=access_denied&code=x becomes an exception intent and is never parsed as a
        // success.
        if (responseUrl.queryParameterNames.contains("error")) {
            return AuthorizationException.fromOAuthRedirect(responseUrl).toIntent()
        }
        val response = AuthorizationResponse.Builder(authRequest).fromUri(responseUrl).build()

        // The state must match exactly, nulls included: request null with response "abc" fails,
        // request "x" with response null fails, and both null passes.
        if (authRequest.state == null && response.state != null ||
            authRequest.state != null && authRequest.state != response.state
        ) {
            return AuthorizationException.AuthorizationRequestErrors.STATE_MISMATCH.exception.toIntent()
        } else {
            val intent = response.toIntent()
            // The raw redirect URI is attached as the intent data, next to the parsed response
            // fields.
            intent.data = responseUrl
            return intent
        }
    }

    /**
     * The refresh happens before the session reaches the caller. When too little TTL is left, an
     * InvalidSessionError from the refresh becomes MediationRequiredError, and every other failure
     * propagates unchanged.
     */
    private suspend fun refreshIfNeeded(session: Session) {
        // Just because it wasn't expired, does not mean we won't soon need to hit the network. This forces a refresh eagerly so that the next call to the
        // network goes as fast as possible.
        if (session.hasTtlPercentageLeft(storedSessionRefreshTtlPercentage)) {
            return
        }
        try {
            session.refreshIntelligently()
        } catch (e: InvalidSessionError) {
            throw MediationRequiredError(debugMessage = "Stored app session cannot be refreshed")
        }
    }

    /**
     * Used only inside the sequence builder in findSession, to list the names of values that are
     * missing from storage.
     */
    private suspend fun <T> SequenceScope<String>.yieldIfNull(value: T, name: String) {
        if (value == null) {
            yield(name)
        }
    }

    /**
     * Only Error throwables from the fetcher are wrapped in ServiceDiscoveryError, which keeps
     * them as the cause; other exceptions pass through as thrown.
     */
    @VisibleForTesting
    internal suspend fun awaitServiceConfiguration(): ServiceConfiguration {
        try {
            return serviceConfigurationFetcher.awaitValue()
        } catch (error: Error) {
            throw ServiceDiscoveryError("", error)
        }
    }

    /**
     * Chooses the reusable metadata with the greatest lastRefreshedTime, so with two matching
     * entries refreshed at 1000 and 2000 the one at 2000 is used. Its three stored values are then
     * loaded under keys derived from that metadata.
     */
    internal fun findSession(request: SessionRequest, config: ServiceConfiguration, sessionStore: Storage, keyStore: SDKKeyStore): Session {
        try {
            val newestMetadata = sessionStore.fetchAllSessions()
                .filter { it.checkReusability(clientId, request, keyStore.getMetadataKey(context)) }
                .maxByOrNull { it.lastRefreshedTime } ?: throw MediationRequiredError(debugMessage = "Session object could not be constructed")
            val encodedRefreshToken = sessionStore.fetch(newestMetadata.refreshTokenKey())
            val idTokenValue = sessionStore.fetch(newestMetadata.idTokenKey())
            val kid = sessionStore.fetch(newestMetadata.kidKey())

            // All three values are required; the refresh token is stored as JSON and decoded
            // leniently, so unknown keys in older or newer entries are ignored.
            if (encodedRefreshToken != null && idTokenValue != null && kid != null) {
                val refreshToken = JsonKeys.ignoreUnknownKeys.decodeFromString(Token.serializer(), encodedRefreshToken)
                val idToken = IDToken(idTokenValue)
                return SessionImpl(
                    context,
                    config,
                    request,
                    refreshToken,
                    idToken,
                    keyStore,
                    sessionStore,
                    clientId,
                    kid = kid,
                    sessionMetadata = newestMetadata,
                    coroutineScope = coroutineScope,
                    httpClient = httpClient,
                )
            } else {
                // The message lists only the absent values in a fixed order; for example, if both
                // the idToken and the kid are missing it ends with "idToken, kid".
                throw MediationRequiredError(
                    debugMessage = "Session could not be constructed. Values missing from session storage: " +
                        sequence {
                            yieldIfNull(encodedRefreshToken, "refreshToken")
                            yieldIfNull(idTokenValue, "idToken")
                            yieldIfNull(kid, "kid")
                        }.joinToString(separator = ", "),
                )
            }
        } catch (e: NullPointerException) {
            // A NullPointerException here clears every entry in the store, not just the chosen
            // session, so the next lookup starts empty and needs mediation.
            sessionStore.keys().forEach { sessionStore.remove(it) }
            throw MediationRequiredError(
                debugMessage = "Unexpected error during session build: a variable returned null. Application's session storage cleared.",
                exception = e,
            )
        } catch (e: UnrecoverableKeyException) {
            // The keys are corrupted
            keyStore.invalidateKeys(context)
            // Keys are invalidated before storage is wiped; any data encrypted with the old keys
            // could no longer be read anyway.
            sessionStore.keys().forEach { sessionStore.remove(it) }
            throw MediationRequiredError(
                debugMessage = "Keys could not be retrieved from the device's keystore. Application's session storage cleared.",
                exception = e,
            )
        }
    }

    /**
     * Builds metadata from the client id, the request scopes with openid added, and identifiers
     * taken from the ID token and the optional federated token using the metadata key. The
     * creation time comes from the clock that is passed in.
     */
    internal fun findSession(pendingSession: PendingSession, storage: Storage, clock: Clock, keyStore: SDKKeyStore): SessionMetadata {
        val metadataKey = keyStore.getMetadataKey(context)
        val metadata = SessionMetadata(
            clientId,
            pendingSession.request.scopeWithOpenId(),
            IDToken(pendingSession.idToken).identifier(SessionMetadata.ID_TOKEN_CORE_IDENTITY_CLAIMS, metadataKey),
            pendingSession.request.federatedToken?.identifier(SessionMetadata.CLAIMS_FOR_FEDERATED_TOKEN_HMAC, metadataKey),
            clock.currentTimeMillis,
        )
        // The four entries are written under keys derived from the new metadata, so
        // findSession(SessionRequest, …) can later locate them from the metadata alone.
        storage.save(metadata.refreshTokenKey(), JsonKeys.ignoreUnknownKeys.encodeToString(Token.serializer(), pendingSession.refreshToken))
        storage.save(metadata.idTokenKey(), pendingSession.idToken)
        storage.save(metadata.kidKey(), pendingSession.kid)
        storage.save(metadata.metadataKey(), JsonKeys.ignoreUnknownKeys.encodeToString(SessionMetadata.serializer(), metadata))
        // Idle sessions are invalidated only after the new session is fully saved. If saving
        // throws, the existing sessions stay untouched.
        storage.invalidateIdleSessions(clientId, keyStore, pendingSession, context)
        return metadata
    }

    /**
     * Waits for the configuration before it touches storage, and always uses AndroidKeystore for
     * the lookup. A keystore demand for user authentication becomes UserPresenceRequiredError.
     */
    public override suspend fun session(request: SessionRequest): Session {
        val configuration = awaitServiceConfiguration()
        try {
            val session = findSession(request, configuration, storage, AndroidKeystore)
            refreshIfNeeded(session)
            return session
        } catch (e: UserNotAuthenticatedException) {
            throw UserPresenceRequiredError(e)
        }
    }

    /**
     * Saves the pending session first, then waits for the configuration and builds a SessionImpl
     * from the pending values and the metadata that was just written.
     */
    public override suspend fun session(pendingSession: PendingSession): Session {
        val keyStore = AndroidKeystore
        val metadata = try {
            findSession(pendingSession, storage, SystemClock.INSTANCE, keyStore)
        } catch (e: UserNotAuthenticatedException) {
            throw UserPresenceRequiredError(e)
        }
        val legacyCredential = pendingSession.request.legacyCredential
        // Runs only when a legacy credential is present and marked as migrating; the two
        // preference files are cleared with apply, which writes to disk asynchronously.
        if (legacyCredential != null && legacyCredential.isMigrating) {
            // The session now replaces the legacy credentials, so the old login state is cleared
            val loginStatePreferences = context.getSharedPreferences("jp.co.valvilio.sdtd.user.login_state", Context.MODE_PRIVATE)
            val legacyUserPreferences = context.getSharedPreferences("user_legacy", Context.MODE_PRIVATE)
            loginStatePreferences.edit().clear().apply()
            legacyUserPreferences.edit().clear().apply()
            // Logging is gated on isLoggable, so the message appears only when INFO is enabled for
            // this tag.
            if (Log.isLoggable("r10.auth.client", Log.INFO)) {
                Log.println(Log.INFO, "r10.auth.client", "Legacy credentials used to mediate, removed old credentials")
            }
        }
        val configuration = awaitServiceConfiguration()
        return SessionImpl(
            context,
            configuration,
            pendingSession.request,
            pendingSession.refreshToken,
            IDToken(pendingSession.idToken),
            keyStore,
            storage,
            clientId,
            kid = pendingSession.kid,
            sessionMetadata = metadata,
            coroutineScope = coroutineScope,
            httpClient = httpClient,
        )
    }

    /**
     * Starts mediation. The token exchange does not happen here: it is done by
     * TokenRequestService, which receives the authorization result through pendingTokenCompletion.
     */
    @SuppressWarnings("LongParameterList")
    internal suspend fun startOpenIDConnectFlow(
        activity: FragmentActivity,
        authService: AuthService,
        customTabManager: CustomTabManager,
        request: SessionRequest,
        options: MediationOptions,
        authHelper: AuthenticationHelper = AuthenticationHelper(),
        legacyCredentialEncryptionService: LegacyCredentialEncryptionService =
            LegacyCredentialEncryptionService(serviceConfiguration, clientId, httpClient),
        androidKeystore: SDKKeyStore = AndroidKeystore,
    ) {
        val serviceCallbackIntent = Intent(activity, TokenRequestService::class.java)
        // A fresh Ed25519 key pair for each flow; its kid goes into the bundle and the key pair
        // into the authorization request, so both sides refer to the same key.
        val keyPair = androidKeystore.createEd25519KeyPair(context)
        val pendingBundle = Bundle().apply {
            putString("key_client_id", clientId)
            putString("key_ephemeral_kid", keyPair.kid)
            putParcelable("key_pending_intent", options.complete)
            putString("json", Json.encodeToString(SessionRequest.serializer(), request))
        }

        serviceCallbackIntent.putExtras(pendingBundle)

        // FLAG_ONE_SHOT lets the intent fire at most once. FLAG_MUTABLE lets the sender fill in
        // the intent at send time, for example with the callback intent built from the redirect.
        val pendingTokenCompletion = PendingIntent.getService(
            activity,
            0,
            serviceCallbackIntent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_MUTABLE,
        )

        val authRequest = authHelper.buildAuthorizationRequest(
            clientId,
            serviceConfiguration,
            request,
            activity,
            options,
            legacyCredentialEncryptionService,
            keyPair,
        )

        // With Prompt.NONE no UI is shown; the authorization URL is fetched directly with a GET
        // and the redirect location is handed to the service.
        if (options.requiredPrompts.contains(Prompt.NONE)) {
            // Don't show custom tabs, just fire off a request and finish authentication
            try {
                val requestBuilder = HttpRequestBuilder()
                requestBuilder.url(authRequest.toString())
                requestBuilder.method = HttpMethod.Get
                val prompt_none_response: HttpResponse = HttpStatement(requestBuilder, httpClient).execute()
                // Both a 2xx and a 302 are accepted, but either one must carry a Location header,
                // or the call fails with InvalidServerResponseError.
                if (prompt_none_response.status.isSuccess() || prompt_none_response.status.value == 302) {
                    val locationUri = prompt_none_response.headers[HttpHeaders.Location]
                    if (locationUri == null) {
                        throw InvalidServerResponseError(
                            debugMessage = "Missing location header in server response",
                            exception = null,
                        )
                    }
                    val responseUrl = try {
                        Uri.parse(locationUri)
                    } catch (e: URISyntaxException) {
                        throw InvalidServerResponseError(
                            debugMessage = "Location Header URI could not be parsed",
                            exception = e,
                        )
                    }
                    authHelper.postAuthorizationCallbackIntent(
                        pendingTokenCompletion,
                        activity,
                        buildAuthorizationCallbackIntent(responseUrl, authRequest),
                    )
                } else {
                    // For any other status, throwIfError raises the matching error, which the
                    // catch below may convert.
                    prompt_none_response.throwIfError()
                }
            } catch (e: Exception) {
                // Only ResponseException errors with a status other than 302 go through fromKtorError.
                // Everything else is rethrown unchanged, including InvalidServerResponseError from
                // above.
                if (e is ResponseException && e.response.status.value != 302) {
                    throw e.fromKtorError()
                } else {
                    throw e
                }
            }
        } else {
            // The custom tab is built for the browser chosen in session(), with a black toolbar.
            val custom_tab =
                customTabManager
                    .createTabBuilder(authRequest.toUri())
                    .setToolbarColor(Color.BLACK)
                    .build()
            custom_tab.intent.putExtra(
                Intent.EXTRA_REFERRER,
                Uri.parse("android-app://${context.applicationContext.packageName}"),
            )
            // The same PendingIntent is passed for both completion and cancellation, so
            // TokenRequestService is started in either case.
            authService.performAuthorizationRequest(
                custom_tab,
                authRequest,
                activity,
                pendingTokenCompletion,
                pendingTokenCompletion,
            )
        }
    }

    /**
     * Fails with BrowserNotFoundError before any key or intent is created when selectBrowser finds
     * no usable browser.
     */
    @SuppressWarnings("LongMethod")
    public override suspend fun session(request: SessionRequest, activity: FragmentActivity, options: MediationOptions) {
        val browserToUse = selectBrowser(context.packageManager) ?: throw BrowserNotFoundError()

        val authService = AuthService(browserToUse)
        startOpenIDConnectFlow(activity, authService, CustomTabManager(activity, browserToUse), request, options)
    }
}
