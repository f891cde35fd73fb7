package r10.one.auth

import android.app.Application
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.FragmentActivity
import androidx.startup.InitializationProvider
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import r10.one.auth.providers.artifacts
import r10.one.auth.session.SessionMediationOptions
import r10.one.auth.session.SessionProvider
import r10.one.auth.session.sessionContainer
import r10.one.auth.web.WebViewLoader
import r10.one.auth.web.AuthenticationInterceptor
import r10.one.auth.web.authenticationInterceptor
import stubs.Stubs
import stubs.auth.SignInStub

/**
 * The SDK's login, restore, logout and web SSO against the sign-in stand-in, with the system's
 * part (browser, services) played by [LoginDriver].
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class SignInSdkTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var activity: FragmentActivity

    @Before
    fun setUp() {
        Stubs.startAll()
        // As the system does at process start: the manifest's androidx.startup provider runs the
        // SDK's ServiceCacheInitializer.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    private fun provider(): SessionProvider = sessionContainer(
        defaultClient(app) {
            serviceUrl = SignInStub.BASE
            clientId = "sdk-test"
            securityPolicy { disableUserPresence() }
        },
        SessionRequest(scope = setOf("profile")),
    )

    private fun <T> run(driver: LoginDriver, block: suspend () -> T): Result<T> {
        val result: Deferred<T> = GlobalScope.async { block() }
        driver.runUntil(activity) { result.isCompleted }
        return runCatching { runBlocking { result.await() } }
    }

    private fun logIn(provider: SessionProvider, password: String = "correct-horse", backOut: Boolean = false): Result<Session> =
        run(LoginDriver(app, "member@beauty.example", password, backOut)) {
            provider.session(SessionMediationOptions(callingActivity = activity))
        }

    @Test
    fun loginKeepsASessionThatAnotherClientRestoresAndUses() {
        val session = logIn(provider()).getOrThrow()
        assertEquals("member@beauty.example", session.idToken.claims["sub"]!!.toString().trim('"'))
        // The discovery document is cached where ServiceCacheInitializer pointed the cache.
        val cached = ServiceConfigurationProvider.OpenID(SignInStub.BASE, DefaultClientBuilder.defaultHttpClient).getCachedConfig()
        assertEquals("${SignInStub.BASE}/token", cached!!.tokenEndpoint)

        // A client built later (as after a restart) finds the stored session without any login.
        val restored = provider()
        val token = run(LoginDriver(app, "", "")) {
            restored.session(SessionMediationOptions.NO_MEDIATION)
            restored.artifacts.exchangeToken("https://api-catalogue.gateway.example").provider().artifact().getOrThrow()
        }.getOrThrow()
        assertEquals("member@beauty.example", SignInStub.userOfExchangeToken(token.value))
    }

    @Test
    fun aRestoreThatFoundNoSessionIsTriedAgainAfterALogin() {
        val provider = provider()
        val before = run(LoginDriver(app, "", "")) { provider.session(SessionMediationOptions.NO_MEDIATION) }
        assertTrue(before.exceptionOrNull() is MediationRequiredError)
        logIn(provider()).getOrThrow()

        val after = run(LoginDriver(app, "", "")) { provider.session(SessionMediationOptions.NO_MEDIATION) }.getOrThrow()
        assertEquals("member@beauty.example", after.idToken.claims["sub"]!!.toString().trim('"'))
    }

    @Test
    fun wrongPasswordEndsInRequestDeniedAndNoStoredSession() {
        val failure = logIn(provider(), password = "wrong").exceptionOrNull()
        assertTrue("$failure", failure is RequestDeniedError)

        val stored = run(LoginDriver(app, "", "")) { provider().session(SessionMediationOptions.NO_MEDIATION) }
        assertTrue(stored.exceptionOrNull() is MediationRequiredError)
    }

    @Test
    fun leavingTheLoginPageEndsInUserCancelled() {
        val failure = logIn(provider(), backOut = true).exceptionOrNull()
        assertTrue("$failure", failure is UserCancelledError)
    }

    @Test
    fun logoutRevokesTheSessionEverywhere() {
        val session = logIn(provider()).getOrThrow()
        val refreshToken = (session as SessionImpl).refreshToken().value
        assertTrue(SignInStub.isSession(refreshToken))
        run(LoginDriver(app, "", "")) { session.logout() }.getOrThrow()

        assertFalse(SignInStub.isSession(refreshToken))
        assertFalse(session.valid)
        val afterwards = run(LoginDriver(app, "", "")) { session.artifacts(artifacts { +exchangeToken { audience = "x" } }) }
        assertTrue(afterwards.exceptionOrNull() is InvalidSessionError)
        val stored = run(LoginDriver(app, "", "")) { provider().session(SessionMediationOptions.NO_MEDIATION) }
        assertTrue(stored.exceptionOrNull() is MediationRequiredError)
    }

    /** Logs in, then returns an interceptor that gives the portal's pages the "pointclub" SSO cookies. */
    private fun loggedInPortalInterceptor(): AuthenticationInterceptor {
        val provider = provider()
        logIn(provider).getOrThrow()
        return authenticationInterceptor(app) {
            legacyCookieProvider = provider.artifacts.legacyCookies("pointclub")
            services { jid { serviceId = "pointclub"; uris { autoSSO.onPattern("https://www.portal.example/**") } } }
        }
    }

    @Test
    fun portalPageLoadGetsTheSsoCookies() {
        val interceptor = loggedInPortalInterceptor()
        val webView = WebView(activity)
        val client = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest) =
                interceptor.shouldOverrideUrlLoading(view, request)
        }
        webView.webViewClient = client

        WebViewLoader(webView, client).loadUrl("https://www.portal.example/mypage")
        val cookies = { CookieManager.getInstance().getCookie("https://www.portal.example/").orEmpty() }
        LoginDriver(app, "", "").runUntil(activity) { cookies().contains("Rz=") }
        assertTrue(cookies(), cookies().contains("Ra=pointclub_"))
        assertTrue(cookies(), cookies().contains("Rz="))
        // Pages outside the portal are left alone.
        assertFalse(interceptor.shouldOverrideUrlLoading(webView, r10.one.auth.web.LoadOverrideRequest("https://other.example/")))
    }

    @Test
    fun portalLinkGetsTheSsoCookiesBeforeItLoads() {
        val interceptor = loggedInPortalInterceptor()
        CookieManager.getInstance().removeAllCookies(null)

        interceptor.shouldOverrideUrlLoading(WebView(activity), r10.one.auth.web.LoadOverrideRequest("https://www.portal.example/mypage"))
        val cookies = CookieManager.getInstance().getCookie("https://www.portal.example/").orEmpty()
        assertTrue(cookies, cookies.contains("Ra=pointclub_") && cookies.contains("Rz="))
    }

    @Test
    fun anExchangeTokenWithARejectionEncodesToJson() {
        val token = ExchangeToken(rejection = Rejection(listOf(Require(claims = setOf("email")))))
        assertEquals("""{"rejection":{"require":[{"claims":["email"]}]}}""", Json.encodeToString(ExchangeToken.serializer(), token))
    }
}
