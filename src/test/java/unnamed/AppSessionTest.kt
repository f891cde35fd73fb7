package unnamed

import android.app.Application
import android.webkit.CookieManager
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import r10.one.auth.LoginDriver
import r10.one.auth.session.mediateAndResume
import stubs.Stubs
import stubs.auth.SignInStub

/**
 * The app's session objects as ServiceModule builds them (one AuthConfig and one SessionMediator
 * shared by the auth provider, the cookie store and the token repository): a login through them,
 * the resume intent the screens check, the cookies the web login registers, and logout.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class AppSessionTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var activity: FragmentActivity
    private lateinit var mediator: SessionMediator
    private lateinit var authProvider: AuthProvider
    private lateinit var cookieStore: CookieAuthService

    @Before
    fun setUp() {
        Stubs.startAll()
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val config = AuthConfig()
        mediator = SessionManager(app, config)
        authProvider = AuthSessionManager(app, config, mediator)
        cookieStore = WebCookieStore(CookieManager.getInstance(), config, mediator)
    }

    private fun <T> run(driver: LoginDriver, block: suspend () -> T): T {
        val result = GlobalScope.async { block() }
        driver.runUntil(activity) { result.isCompleted }
        return runBlocking { result.await() }
    }

    @Test
    fun loginThroughTheAppsMediatorThenWebCookiesThenLogout() {
        assertFalse(authProvider.isLoggedIn())
        run(LoginDriver(app, "member@beauty.example", "correct-horse")) { mediator.mediateSession(activity.mediateAndResume) }
        assertTrue(authProvider.isLoggedIn())
        assertEquals("member@beauty.example", mediator.sessionProvider.session!!.idToken.claims["email"].toString().trim('"'))

        // The login resumes the calling screen with an intent that the screens take as the auth redirect.
        val resume = shadowOf(app).nextStartedActivity
        assertEquals(activity.javaClass.name, resume.component!!.className)
        assertTrue(authProvider.isValidAuthIntent(resume))
        assertTrue(authProvider.isAuthCallbackIntent(resume))

        // A web login on the store registers the session's Rz cookie and the omni service's Ra cookie.
        val url = "https://store.shop.example/"
        run(LoginDriver(app, "", "")) {
            val provider = cookieStore.cookieProvider
            cookieStore.register(null, cookieStore.refreshCookies(provider), cookieStore.fetchCookies(provider), url)
        }
        assertTrue(cookieStore.isCookieValid(url, "Rz="))
        assertTrue(cookieStore.isCookieValid(url, "Ra=YOUR_OMNI_SERVICE_ID_"))

        run(LoginDriver(app, "", "")) { authProvider.logout() }
        assertFalse(authProvider.isLoggedIn())
        cookieStore.clearCookies()
        assertFalse(cookieStore.isCookieValid(url, "Rz="))
    }
}
