package unnamed

import org.greenrobot.eventbus.EventBus

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import jp.co.valvilio.beauty.android.domain.manager.tracking.TrackingManager
import jp.co.valvilio.beauty.android.domain.model.AuthData
import jp.co.valvilio.beauty.android.domain.model.BackendAccessToken
import jp.co.valvilio.beauty.android.domain.model.PointAccessToken
import jp.co.valvilio.beauty.android.domain.model.getBackendApiAccessTokenStr
import jp.co.valvilio.beauty.android.domain.model.clearAuthData
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import r10.one.auth.MediationRequiredError
import r10.one.auth.Token
import r10.one.auth.UserCancelledError
import r10.one.auth.session.SessionMediationOptions

/**
 * Manages authentication sessions, tokens, and user login / logout state.
 *
 * This class handles the authentication lifecycle including:
 * - Session initialization and validation
 * - Token management (Exchange, Backend API, Point API)
 * - User login and logout operations
 * - Cookie management
 * - Member information retrieval
 * - Event publishing for auth status changes
 *
 * @property mode Mode of operation; credential mediation is skipped when it is 0
 * @property mCookieUtil Utility for managing web cookies and authentication state
 * @property mEventBus Event bus for cross-component communication of auth events
 * @property authProvider Provides credential storage and session management
 * @property dispatcher Dispatcher provider for coroutine execution contexts
 * @property getMemberInfoUseCase Use case for fetching member information
 * @property appSDKManager Aggregate manager for various SDK components
 * @property trackingManager Manages analytics and tracking events
 * @property sessionProvider Handles session mediation and validation
 * @property tokenProvider Provides access to token retrieval methods
 */
class SessionManager2(
    private val mode: Int,
    private val mCookieUtil: CookieAuthService,
    private val mEventBus: EventBus,
    private val authProvider: AuthProvider,
    private val dispatcher: DispatcherProvider,
    private val getMemberInfoUseCase: MemberInfoRepository,
    private val appSDKManager: ManagerContainer,
    private val trackingManager: TrackingManager,
    private val sessionProvider: SessionMediator,
    private val tokenProvider: TokenProvider,
) : CoroutineScope {
    companion object

    /**
     * The codes posted in this class are 1 for web login, 2 for logout and 9 for session check.
     * Other values come from callers.
     */
    private val _status = MutableLiveData<Int>()
    val statusLiveData: LiveData<Int>
        get() = _status

    private var authLiveData: AuthData = AuthData()

    /**
     * This is a getter, so `job` is read on each access and the later declaration order does not
     * matter. SupervisorJob keeps one failed child from cancelling its siblings.
     */
    override val coroutineContext: CoroutineContext
        get() = dispatcher.main() + job

    private val mutex = Mutex()
    private val job = SupervisorJob()

    private var loginJob: Job? = null
    private var checkSessionJob: Job? = null
    private var logoutJob: Job? = null

    // ================================================================================
    // Public Authentication Methods
    // ================================================================================

    fun getAuthData(): AuthData = authLiveData

    val authData: AuthData
        @JvmName("authData") get() = authLiveData

    /**
     * Checks if there is a valid authenticated session.
     *
     * Evaluates session validity by checking:
     * - Presence of authentication cookies
     * - Availability of local member information
     *
     * @return true if a valid session exists, false otherwise
     */
    fun hasValidSession(): Boolean {
        // Either signal is enough. A valid cookie alone, or member info alone, counts as a
        // session.
        val hasValidCookie = mCookieUtil.isCookieValid(".shop.example", "Rz=")
        val hasMembeerInfo = authLiveData.memberInformation != null
        return hasValidCookie || hasMembeerInfo
    }

    /**
     * Checks if both browser ID and access token are empty.
     *
     * Used to determine if no meaningful authentication data exists.
     *
     * @return true if both browser ID and access token are empty, false otherwise
     */
    fun isBrowserIdAndAccessTokenEmpty(): Boolean {
        val accessTokenIsEmpty = authLiveData.getBackendApiAccessTokenStr().isEmpty()
        // The result is true only when both are empty. Either value on its own makes it false.
        val browserIdIsEmpty = mCookieUtil.cookieUserVfId.isEmpty()

        val isEmpty = accessTokenIsEmpty && browserIdIsEmpty
        AppLog.logLoginFlow("isBrowserIdAndAccessTokenEmpty: $isEmpty")
        return isEmpty
    }

    /**
     * Validates whether the given intent is a valid authentication intent.
     *
     * @param intent The intent to validate
     * @return true if the intent is a valid authentication intent, false otherwise
     */
    fun isValidAuthIntent(intent: Intent): Boolean {
        val result = authProvider.isValidAuthIntent(intent)
        return result
    }

    /**
     * Checks if the given intent is an authentication callback intent.
     *
     * @param intent The intent to check
     * @return true if the intent is an authentication callback, false otherwise
     */
    private fun isAuthCallbackIntent(intent: Intent): Boolean {
        return authProvider.isAuthCallbackIntent(intent)
    }

    /**
     * Checks if the current session is authenticated.
     *
     * @return true if the session is authenticated, false otherwise
     */
    fun isAuthenticated(): Boolean {
        return authProvider.isLoggedIn()
    }

    /**
     * Initiates a login attempt with specified mediation options and status.
     *
     * Prevents multiple concurrent login attempts by checking for active jobs.
     *
     * @param sessionMediationOptions Options for session mediation
     * @param status Login status code
     */
    fun startLogin(
        sessionMediationOptions: SessionMediationOptions,
        status: Int,
    ) {
        // A login requested while a session check is running is dropped, not queued.
        if (checkSessionJob?.isActive == true) return
        if (loginJob?.isActive == true) { return }
        loginJob = launch(dispatcher.io()) {
            login(sessionMediationOptions, status, this)
        }
    }

    /**
     * Initiates a login attempt via web flow with specified mediation options.
     *
     * Prevents multiple concurrent login attempts by checking for active jobs.
     *
     * @param sessionMediationOptions Options for session mediation
     * @param url The URL for web-based authentication
     */
    fun startLoginWeb(sessionMediationOptions: SessionMediationOptions, url: String) {
        if (checkSessionJob?.isActive == true) return
        if (loginJob?.isActive == true) { return }
        loginJob = launch(dispatcher.io()) {
            loginWeb(sessionMediationOptions, url = url, scope = this)
        }
    }

    /**
     * Initiates a logout attempt if no active logout job exists.
     */
    fun startLogout() {
        // Logout does not check for running login or check jobs. It waits on the mutex instead.
        if (logoutJob?.isActive == true) { return }
        logoutJob = launch(dispatcher.io()) {
            logout()
        }
    }

    // ================================================================================
    // Intent and Initialization Methods
    // ================================================================================

    /**
     * Initializes authentication cookies for web-based flows.
     *
     * Depending on the domain of the URL, cookies are either refreshed or saved
     * before being registered together with the fetched cookies.
     *
     * @param url The URL triggering cookie initialization
     */
    suspend fun initCookiesWeb(url: String) {
        AppLog.logLoginFlow("initCookiesWeb")

        val setCookies = mCookieUtil.getCookieProvider()
        val cookies = mCookieUtil.fetchCookies(setCookies)
        var save: String? = null
        var refresh: String? = null

        // The first matching branch wins. The rewards domain is checked only for urls without
        // "store.shop.example". Any other url registers with both save and refresh null.
        when {
            url.contains("store.shop.example")
                || url.contains("account.store.shop.example") -> {
                refresh = mCookieUtil.refreshCookies(setCookies)
            }

            url.contains("rewards.shop.example") -> {
                save = mCookieUtil.saveCookies(setCookies)
            }
        }

        //Commit cookie changes
        mCookieUtil.register(
            save,
            refresh,
            cookies,
            url
        )
    }

    /**
     * Initializes the session provider with specified mediation options.
     *
     * When mediation is enabled and the mode is not 0, a stored credential is
     * applied to the session provider first, if one exists.
     *
     * @param mediationOptions Options for session mediation
     */
    private suspend fun initSessionProvider(mediationOptions: SessionMediationOptions) {
        AppLog.logLoginFlow("initSessionProvider")

        // Every branch ends in mediateSession. The only difference is that a stored credential is
        // applied first, and only when mediation is enabled and mode is not 0.
        val ableToMediate = authProvider.isMediationEnabled() && mode != 0
        if (ableToMediate) {
            val credential = authProvider.fetchCredential()
            if (credential != null) {
                sessionProvider.applyCredential(credential)
                sessionProvider.mediateSession(mediationOptions)
            } else {
                sessionProvider.mediateSession(mediationOptions)
            }
        } else {
            sessionProvider.mediateSession(mediationOptions)
        }
    }

    /**
     * Initializes the application session with tokens and member information.
     *
     * Sequential initialization process:
     * 1. Fetch exchange token
     * 2. Fetch backend API access token
     * 3. Fetch point API access token
     * 4. Retrieve member information
     * 5. Initialize various SDK components
     *
     * @param scope Coroutine scope for asynchronous token fetching
     * @throws IllegalStateException if exchange token cannot be obtained
     */
    private suspend fun initApp(scope: CoroutineScope) {
        AppLog.logLoginFlow("initApp")

        // Fetch authentication tokens sequentially
        val exchangeToken = fetchExchangeToken()
        // A null exchange token throws IllegalStateException here. The callers'
        // IllegalStateException branches catch it and invalidate the session.
        checkNotNull(exchangeToken) { "Exchange Token is null" }

        val backendToken = fetchBackendApiAccessToken(exchangeToken, scope)
        val pointToken = fetchPointApiAccessToken(exchangeToken, scope)

        // Store tokens in authentication data
        authLiveData.exchageToken = exchangeToken
        // The tokens are written only after every fetch returns. A failure earlier leaves the
        // previous tokens in authLiveData.
        authLiveData.backendApiAccessToken = backendToken
        authLiveData.pointApiAccessToken = pointToken

        // Fetch and set member information
        val memberInfo = getMemberInfoUseCase.fetchMemberInformation()
        authLiveData.memberInformation = memberInfo

        // Initialize various SDK components with user-specific information
        with(appSDKManager) {
            inAppMessageManager.registerUser(memberInfo.id)
            ratManager.initialize(memberInfo.id)
            pnpManager.initializePnp(exchangeToken)
            rewardManager.registerRewards()
        }
    }

    /**
     * Refreshes member information through the use case.
     */
    private suspend fun refreshMemberInformation() {
        getMemberInfoUseCase.refreshSession()
    }

    /**
     * Fetches member information and stores it in the authentication data.
     */
    suspend fun loadMemberInformation() {
        authLiveData.memberInformation = getMemberInfoUseCase.fetchMemberInformation()
    }

    /**
     * Starts a background session validation check.
     *
     * Skips the session check if:
     * - The session is already authenticated
     * - A login or logout process is in progress
     * - A mediation error has occurred
     * - A session check is already in progress
     */
    fun startCheckSession() {
        if (isAuthenticated()) return
        if (loginJob?.isActive == true) {
            return
        }
        if (logoutJob?.isActive == true) {
            return
        }
        // The flag is set by a mediation failure and by logout. It is cleared only by a successful
        // login, so background checks stay off until the user logs in.
        if (authLiveData.isMediationRequiredError) {
            return
        }

        if (checkSessionJob?.isActive == true) return
        checkSessionJob = launch(dispatcher.io()) {
            // The defaults apply here: no mediation and status 9.
            checkSession(scope = this)
        }
    }

    /**
     * Checks the current session's validity and updates authentication status.
     *
     * Performs a session check by:
     * - Initializing session provider
     * - Fetching exchange, backend API and point API tokens
     * - Fetching and setting member information
     * - Refreshing member information
     * - Posting the session status
     *
     * @param mediationOptions Options for session mediation
     * @param status Session check status
     * @param scope Coroutine scope for asynchronous operations
     */
    private suspend fun checkSession(
        mediationOptions: SessionMediationOptions = SessionMediationOptions.NO_MEDIATION,
        status: Int = 9,
        scope: CoroutineScope,
    ) = mutex.withLock {
        try {
            AppLog.logLoginFlow("checkSession")
            initSessionProvider(mediationOptions)
            initApp(scope)
            refreshMemberInformation()
            // postValue is required because this runs on the io dispatcher. If several values are
            // posted before the main thread runs, observers see only the last.
            _status.postValue(status)

            withContext(dispatcher.main()) {
                mEventBus.postSticky(LoginResult(status, authLiveData))
            }
        } catch (e: MediationRequiredError) {
            // Setting this stops later startCheckSession calls from retrying until a login
            // succeeds.
            authLiveData.isMediationRequiredError = true
            if (hasValidSession()) {
                // The mutex is not reentrant and is still held here. startLogout only launches a
                // new coroutine, so the logout waits until this check releases the lock. Calling
                // logout() directly from here would suspend forever.
                startLogout()
            } else {
                postError(e)
            }
            logError("Check Session Failed", e)
        } catch (e: CancellationException) {
            postError(e)
            logError("Check Session Failed", e)
        } catch (e: IllegalStateException) {
            invalidateSession()
            postError(e)
            logError("Check Session Failed", e)
            AppLog.recordException2(e)
        } catch (e: Exception) {
            postError(e)
            logError("Check Session Failed", e)
            AppLog.recordException2(e)
        }
    }

    /**
     * Performs user login with specified mediation options.
     *
     * Handles various login scenarios:
     * - Successful login
     * - User cancellation
     * - Mediation required
     * - Error handling
     *
     * @param mediationOptions Options for session mediation
     * @param status Login status code
     * @param scope Coroutine scope for asynchronous operations
     */
    private suspend fun login(
        mediationOptions: SessionMediationOptions,
        status: Int,
        scope: CoroutineScope,
    ) = mutex.withLock {
        try {
            AppLog.logLoginFlow("login")
            initSessionProvider(mediationOptions)
            initApp(scope)
            refreshMemberInformation()
            // Cookies are cleared only after tokens and member info load successfully. A failed
            // login leaves them untouched.
            clearCookies()
            _status.postValue(status)
            authLiveData.isMediationRequiredError = false
            trackingManager.trackLogin()

            withContext(dispatcher.main()) {
                mEventBus.postSticky(LoginResult(status, authLiveData))
            }
        } catch (e: UserCancelledError) {
            if (hasValidSession()) {
                // Same as in checkSession: the lock is held, so the logout is queued behind this
                // login as a separate coroutine rather than run inline.
                startLogout()
            } else {
                postError(e)
            }
            logError("Login Failed", e)
        } catch (e: MediationRequiredError) {
            postError(e)
            logError("Login Failed", e)
        } catch (e: CancellationException) {
            postError(e)
            logError("Login Failed", e)
        } catch (e: IllegalStateException) {
            invalidateSession()
            postError(e)
            logError("Login Failed", e)
            AppLog.recordException2(e)
        } catch (e: Exception) {
            postError(e)
            logError("Login Failed", e)
            AppLog.recordException2(e)
        }
    }

    /**
     * Performs user login via web flow with specified mediation options.
     *
     * Handles various login scenarios:
     * - Successful login
     * - User cancellation
     * - Mediation required
     * - Error handling
     *
     * @param mediationOptions Options for session mediation
     * @param status Login status code
     * @param url The URL for web-based authentication
     * @param scope Coroutine scope for asynchronous operations
     */
    private suspend fun loginWeb(mediationOptions: SessionMediationOptions, status: Int = 1, url: String, scope: CoroutineScope) = mutex.withLock {
        try {
            AppLog.logLoginFlow("loginWeb")
            initSessionProvider(mediationOptions)
            initApp(scope)
            refreshMemberInformation()
            clearCookies()
            _status.postValue(status)
            authLiveData.isMediationRequiredError = false
            trackingManager.trackLogin()

            withContext(dispatcher.main()) {
                mEventBus.postSticky(LoginResult(status, authLiveData))
            }

        } catch (e: UserCancelledError) {
            // The logout started here waits on the mutex until this web login returns.
            if (hasValidSession()) {
                startLogout()
            } else {
                postError(e)
            }
            logError("Login Web Failed", e)
        } catch (e: MediationRequiredError) {
            postError(e)
            logError("Login Web Failed", e)
        } catch (e: CancellationException) {
            postError(e)
            logError("Login Web Failed", e)
        } catch (e: IllegalStateException) {
            invalidateSession()
            postError(e)
            logError("Login Web Failed", e)
            AppLog.recordException2(e)
        } catch (e: Exception) {
            postError(e)
            logError("Login Web Failed", e)
            AppLog.recordException2(e)
        }
    }

    /**
     * Performs user logout and clears all authentication data.
     *
     * Handles logout operations including:
     * - Clearing authentication state
     * - Removing cookies
     * - Resetting SDK managers
     * - Posting logout status events
     */
    private suspend fun logout() = mutex.withLock {
        try {
            AppLog.logLoginFlow("logout")
            authProvider.logout()
            clearAuthData()
            clearCookies()

            with(appSDKManager) {
                ratManager.unregister()
                inAppMessageManager.unregisterUser()
                pnpManager.uninitializePnp()
                rewardManager.logoutSuspend()
            }

            // Logout sets the flag too, so no background session check runs again until the next
            // successful login.
            authLiveData.isMediationRequiredError = true
            _status.postValue(2)

            withContext(dispatcher.main()) {
                mEventBus.postSticky(LogoutEvent())
            }
        } catch (e: CancellationException) {
            postError(e)
            logError("Logout Failed", e)
        } catch (e: Exception) {
            postLogoutError(e)
            logError("Logout Failed", e)
            AppLog.recordException2(e)
        }
    }

    /**
     * Posts an authentication error event.
     *
     * @param e The exception to be posted as an authentication error
     */
    private suspend fun postError(e: Exception) {
        withContext(dispatcher.main()) {
            mEventBus.postSticky(LoginResult(error = e))
        }
    }

    private suspend fun postLogoutError(e: Exception) {
        withContext(dispatcher.main()) {
            mEventBus.postSticky(LogoutEvent(e))
        }
    }

    /**
     * Logs details of a login intent.
     *
     * @param intent The intent to log
     */
    fun logLoginIntent(intent: Intent?) {
        if(intent == null) return
        // isAuthCallbackIntent is consulted only for intents that already pass isValidAuthIntent.
        if(isValidAuthIntent(intent) && isAuthCallbackIntent(intent)) {
            AppLog.logLoginFlow("Login Intent Received")
        } else {
            AppLog.logLoginFlowStep("Login Intent Received")
        }
    }

    /**
     * Reinitializes backend tokens if the current session is authenticated.
     *
     * Launches a coroutine to refresh backend API access tokens under the mutex.
     * Does nothing while a session check or login is in progress; clears the
     * backend token when the session is not authenticated.
     */
    fun refreshBackendToken() {
        if(checkSessionJob?.isActive == true) return
        if (isAuthenticated()) {
            if (loginJob?.isActive == true) return
            // Token refreshes take the loginJob slot. While one runs, startLogin and startLoginWeb
            // return without doing anything, and the reverse is also true.
            loginJob = launch(dispatcher.io()) {
                mutex.withLock {
                    try {
                        AppLog.logLoginFlow("reinitializeBackendTokens")
                        val exchangeToken = fetchExchangeToken()
                        // Inside withLock, `this` is the launched coroutine's scope, so the token
                        // fetch is tied to this job.
                        val backendToken = fetchBackendApiAccessToken(exchangeToken, this)
                        authLiveData.exchageToken = exchangeToken
                        authLiveData.backendApiAccessToken = backendToken
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        logError("Refresh Backend Token Failed", e)
                        AppLog.recordException2(e)
                    }
                }
            }
        } else {
            // This clear happens at once on the caller's thread, not in a coroutine.
            authLiveData.backendApiAccessToken = null
        }
    }

    /**
     * Reinitializes point tokens if the current session is authenticated.
     *
     * Launches a coroutine to refresh point API access tokens under the mutex.
     * Does nothing while a session check or login is in progress.
     */
    fun refreshPointToken() {
        if(checkSessionJob?.isActive == true) return

        // Nothing to refresh when the client is not authenticated
        if (!isAuthenticated()) return

        if(loginJob?.isActive == true) return
        loginJob = launch(dispatcher.io()) {
            mutex.withLock {
                try {
                    AppLog.logLoginFlow("reinitializePointTokens")
                    val exchangeToken = fetchExchangeToken()
                    val pointToken = fetchPointApiAccessToken(exchangeToken, this)
                    authLiveData.exchageToken = exchangeToken
                    authLiveData.pointApiAccessToken = pointToken
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    logError("Refresh Point Token Failed", e)
                    AppLog.recordException2(e)
                }
            }
        }
    }

    /**
     * Tokens can be fetched again only for an authenticated session.
     */
    val canRefreshToken: Boolean
        get() = isAuthenticated()

    /**
     * A request was refused as unauthorized: the backend token is fetched again.
     */
    fun handleUnauthorized() {
        refreshBackendToken()
    }

    /**
     * Cancels the scope's job and resets the login, session check and logout
     * job references to null.
     */
    fun clearJobs() {
        AppLog.logLoginFlow("clearJobs")
        // `job` is never replaced. Coroutines launched from this manager afterwards get a
        // cancelled parent, so the start methods no longer do any work.
        job.cancel()
        loginJob = null
        checkSessionJob = null
        logoutJob = null
    }

    /**
     * Posts the current authentication status to observers.
     *
     * @param status The authentication status to be posted
     */
    fun postStatus(status: Int) {
        _status.postValue(status)
    }

    private fun logError(message: String, error: Exception) {
        AppLog.logLoginFlowStep("$message: ${error.message}")
    }

    /**
     * Failures are only logged, so the caller still goes on to publish its own error.
     */
    private suspend fun invalidateSession() {
        try {
            authProvider.invalidate()
        } catch (e: Exception) {
            logError("Invalidate", e)
            AppLog.recordException2(e)
        }
    }

    /**
     * Initialize cookie user vf id
     */
    fun setCookieUserVfId() {
        // Set vfId only if it is not set yet
        if(authLiveData.userFvId.isNullOrEmpty()) {
            AppLog.logLoginFlow("setCookieUserVfId")
            authLiveData.userFvId = mCookieUtil.cookieUserVfId
        }
    }

    /**
     * Retrieves an exchange token during the login flow.
     *
     * @return Token object containing the exchange token, or null if retrieval fails
     */
    private suspend fun fetchExchangeToken(): Token? {
        AppLog.logLoginFlow("fetchExchangeToken")
        val token = tokenProvider.getToken(SessionMediationOptions.NO_MEDIATION)
        return token
    }

    /**
     * Retrieves point API access token during the login flow.
     *
     * @return PointAccessToken object for point API access, or null if no token is available
     */
    private suspend fun fetchPointApiAccessToken(
        exchangeToken: Token?,
        scope: CoroutineScope
    ): PointAccessToken? {
        AppLog.logLoginFlow("fetchPointAPIAccessToken")
        // A null exchange token gives null. An expired one is re-fetched once, and a null result
        // from that also gives null. The reinitialize paths have no null check, so null tokens can
        // be stored.
        return exchangeToken?.let { cachedToken ->
            val newToken = if (cachedToken.expired) {
                fetchExchangeToken()
            } else {
                cachedToken
            }
            newToken?.let {
                tokenProvider.fetchPointToken(it.value, scope)
            }
        }
    }

    /**
     * Retrieves backend API access token during the login flow.
     *
     * @return BackendAccessToken object for backend API access, or null if no token is available
     */
    private suspend fun fetchBackendApiAccessToken(
        exchangeToken: Token?,
        scope: CoroutineScope,
    ): BackendAccessToken? {
        AppLog.logLoginFlow("fetchBackendAPIAccessToken")
        return exchangeToken?.let { cachedToken ->
            val newToken = if (cachedToken.expired) {
                fetchExchangeToken()
            } else {
                cachedToken
            }
            newToken?.let {
                tokenProvider.fetchBackendToken(it.value, scope)
            }
        }
    }

    /**
     * Clears the authentication cookies through the cookie utility.
     */
    private fun clearCookies() {
        mCookieUtil.clearCookies()
        AppLog.logLoginFlow("clearCookies")
    }

    /**
     * Clears the authentication data.
     */
    private fun clearAuthData() {
        authLiveData.clearAuthData()
        AppLog.logLoginFlow("Clear Auth Data")
    }
}
