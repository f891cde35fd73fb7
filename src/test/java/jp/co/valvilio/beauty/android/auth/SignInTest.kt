package jp.co.valvilio.beauty.android.auth

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.webkit.CookieManager
import androidx.fragment.app.FragmentActivity
import jp.co.valvilio.beauty.android.common.App
import jp.co.valvilio.beauty.android.ui.start.StartActivity
import jp.co.valvilio.beauty.android.ui.top.TopActivity
import jp.co.valvilio.beauty.android.ui.top.messageinbox.MessageInboxActivity
import jp.co.valvilio.beauty.android.ui.web.WebViewActivity
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import kotlinx.coroutines.Job
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import r10.one.auth.LoginDriver
import r10.one.auth.RequestDeniedError
import r10.one.auth.session.mediateAndResume
import stubs.Stubs
import stubs.auth.SignInStub
import unnamed.AuthConfig
import unnamed.LoginResult
import unnamed.LogoutEvent
import unnamed.SessionManager

/**
 * Sign-in from the app's start: the home screen's message box asks for a login, which goes through
 * the sign-in stand-in's page; the session then carries the stand-in's tokens, a stored one is
 * restored at start, and logout clears it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SignInTest {
    private val app get() = RuntimeEnvironment.getApplication() as App
    private val authManager get() = app.authManager
    private val user = "member@beauty.example"
    private val screens = mutableListOf<ActivityController<*>>()

    @Before
    fun setUp() {
        Stubs.startAll()
        // Events an earlier test's screens left behind (EventBus.getDefault() outlives the test).
        EventBus.getDefault().removeAllStickyEvents()
        app.getSharedPreferences("pref_beauty_device", Context.MODE_PRIVATE).edit()
            .putBoolean("key_on_boarding_shown", true).putBoolean("key_on_mens_mode_shown", true).commit()
    }

    /**
     * The session work this test's app started ends here and its screens stop, so none of its events
     * reaches the next test and no screen of it takes the next test's events.
     */
    @After
    fun tearDown() {
        LoginDriver(app, user, "").runUntil { authManager.coroutineContext[Job]!!.children.none { it.isActive } }
        screens.reversed().forEach { runCatching { it.pause().stop() } }
    }

    /** Starts a screen (created, started and resumed) as the system would for [intent]. */
    private fun <T : Activity> open(type: Class<T>, intent: android.content.Intent?): T =
        Robolectric.buildActivity(type, intent).also { screens.add(it) }.setup().get()

    /** The start screen, then the home screen it opens. */
    private fun openTop(driver: LoginDriver): TopActivity {
        val start = open(StartActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName))
        driver.runUntil { shadowOf(start).peekNextStartedActivity() != null }
        val next = shadowOf(start).nextStartedActivity
        return open(TopActivity::class.java, next)
    }

    /** Logs in from the home screen's message box; returns the screen, the driver and the login event. */
    private fun logIn(password: String = "correct-horse"): Triple<TopActivity, LoginDriver, LoginResult> {
        val driver = LoginDriver(app, user, password)
        val top = openTop(driver)
        var received: LoginResult? = null
        val subscriber = object {
            // The message box's login (type 3) or its error; a start screen's session check (type 9) is another event.
            @Subscribe(sticky = true)
            fun on(event: LoginResult) { if (event.loginType == 3 || event.error != null) received = event }
        }
        EventBus.getDefault().register(subscriber)
        top.onMessageBoxClick(top.window.decorView)
        driver.runUntil(top) { received != null }
        EventBus.getDefault().unregister(subscriber)
        return Triple(top, driver, received!!)
    }

    /** The screens [activity] has started since the last look. */
    private fun started(activity: Activity) =
        generateSequence { shadowOf(activity).nextStartedActivity }.map { it.component?.className }.toList()

    @Test
    fun loginFromTheMessageBoxHoldsTheStandInsTokensAndOpensTheInbox() {
        val (top, _) = logIn()
        val event = EventBus.getDefault().getStickyEvent(LoginResult::class.java)
        // The screen took the event (it removes it) and went on to the inbox it asked for.
        assertNull(event)
        assertTrue(MessageInboxActivity::class.java.name in started(top))
        assertTrue(authManager.isAuthenticated())
        assertEquals(user, SignInStub.userOfExchangeToken(authManager.authData.exchageToken!!.value))
        assertNotNull(authManager.authData.backendApiAccessToken)
        assertNotNull(authManager.authData.pointApiAccessToken)
    }

    @Test
    fun atStartAStoredSessionIsRestoredWithItsBackendAndPointTokens() {
        // A session an earlier run stored: a login through the SDK over the storage the app reads.
        val earlier = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val driver = LoginDriver(app, user, "correct-horse")
        val stored = GlobalScope.async { SessionManager(app, AuthConfig()).mediateSession(earlier.mediateAndResume) }
        driver.runUntil(earlier) { stored.isCompleted }
        assertFalse(authManager.isAuthenticated())
        // The start screen's session check restores it and fetches the tokens.
        openTop(driver)
        driver.runUntil { authManager.authData.pointApiAccessToken != null }
        assertTrue(authManager.isAuthenticated())
        assertEquals(user, SignInStub.userOfExchangeToken(authManager.authData.exchageToken!!.value))
        assertNotNull(authManager.authData.backendApiAccessToken)
    }

    @Test
    fun anExpiredExchangeTokenIsFetchedAgain() {
        SignInStub.exchangeTokenTtlSeconds = 1
        try {
            val (_, driver) = logIn()
            val first = authManager.authData.exchageToken!!
            driver.runUntil { first.expired }
            // The next token lives long, so a slow machine cannot see it expire before the check.
            SignInStub.exchangeTokenTtlSeconds = 3600
            authManager.refreshBackendToken()
            driver.runUntil { authManager.authData.exchageToken != first }
            val second = authManager.authData.exchageToken!!
            assertFalse(second.expired)
            assertEquals(user, SignInStub.userOfExchangeToken(second.value))
        } finally {
            SignInStub.exchangeTokenTtlSeconds = 3600
        }
    }

    @Test
    fun logoutClearsTheSessionAndTheTokens() {
        val (top, driver) = logIn()
        top.showLogoutConfirmDialog()
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        driver.runUntil(top) { !authManager.isAuthenticated() && authManager.authData.exchageToken == null }
        assertNull(authManager.authData.backendApiAccessToken)
        assertNull(authManager.authData.pointApiAccessToken)
        assertNull(authManager.authData.memberInformation)
        assertNull(EventBus.getDefault().getStickyEvent(LogoutEvent::class.java))
    }

    @Test
    fun aLoginTheStandInRefusesEndsInRequestDenied() {
        val (top, _, received) = logIn("wrong")
        assertTrue(MessageInboxActivity::class.java.name !in started(top))
        assertTrue("${received.error}", received.error is RequestDeniedError)
        assertFalse(authManager.isAuthenticated())
    }

    @Test
    fun aSalonPageOpenedAfterLoginGetsTheSessionsSsoCookie() {
        val (top, driver) = logIn()
        val url = "https://beauty.salon.corp.example/mypage/"
        val cookies = { CookieManager.getInstance().getCookie(url).orEmpty() }
        assertFalse(cookies().contains("Rz="))
        open(WebViewActivity::class.java, WebViewActivity.createIntent(top, url))
        driver.runUntil { cookies().contains("Rz=") }
        assertTrue(cookies(), cookies().contains("Rz="))
    }
}
