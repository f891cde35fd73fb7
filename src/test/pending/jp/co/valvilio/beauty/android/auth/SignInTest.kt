package jp.co.valvilio.beauty.android.auth

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import jp.co.valvilio.beauty.android.common.App
import jp.co.valvilio.beauty.android.ui.start.StartActivity
import jp.co.valvilio.beauty.android.ui.top.TopActivity
import jp.co.valvilio.beauty.android.ui.top.messageinbox.MessageInboxActivity
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import r10.one.auth.LoginDriver
import r10.one.auth.RequestDeniedError
import stubs.Stubs
import stubs.auth.SignInStub
import unnamed.LoginResult
import unnamed.LogoutEvent

/**
 * Sign-in from the app's start: the home screen's message box asks for a login, which goes through
 * the sign-in stand-in's page; the session then carries the stand-in's tokens, survives a restart,
 * and logout clears it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SignInTest {
    private val app get() = RuntimeEnvironment.getApplication() as App
    private val authManager get() = app.authManager
    private val user = "member@beauty.example"

    @Before
    fun setUp() {
        Stubs.startAll()
        app.getSharedPreferences("pref_beauty_device", Context.MODE_PRIVATE).edit()
            .putBoolean("key_on_boarding_shown", true).putBoolean("key_on_mens_mode_shown", true).commit()
    }

    /** The start screen, then the home screen it opens. */
    private fun openTop(driver: LoginDriver): TopActivity {
        val start = Robolectric.buildActivity(StartActivity::class.java,
            app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        driver.runUntil { shadowOf(start).peekNextStartedActivity() != null }
        val next = shadowOf(start).nextStartedActivity
        return Robolectric.buildActivity(TopActivity::class.java, next).setup().get()
    }

    private fun logIn(password: String = "correct-horse"): Pair<TopActivity, LoginDriver> {
        val driver = LoginDriver(app, user, password)
        val top = openTop(driver)
        top.onMessageBoxClick(top.window.decorView)
        driver.runUntil(top) { EventBus.getDefault().getStickyEvent(LoginResult::class.java) != null }
        return top to driver
    }

    @Test
    fun loginFromTheMessageBoxHoldsTheStandInsTokensAndOpensTheInbox() {
        val (top, _) = logIn()
        val event = EventBus.getDefault().getStickyEvent(LoginResult::class.java)
        // The screen took the event (it removes it) and went on to the inbox it asked for.
        assertNull(event)
        assertEquals(MessageInboxActivity::class.java.name, shadowOf(top).nextStartedActivity.component!!.className)
        assertTrue(authManager.isAuthenticated())
        assertEquals(user, SignInStub.userOfExchangeToken(authManager.authData.exchageToken!!.value))
        assertNotNull(authManager.authData.backendApiAccessToken)
        assertNotNull(authManager.authData.pointApiAccessToken)
    }

    @Test
    fun atStartAStoredSessionIsRestoredWithItsBackendAndPointTokens() {
        logIn()
        val first = authManager.authData.exchageToken!!.value
        // A restart: a fresh session manager over the same storage, checked by the start screen.
        authManager.authData.exchageToken = null
        authManager.authData.backendApiAccessToken = null
        authManager.authData.pointApiAccessToken = null
        val driver = LoginDriver(app, user, "")
        openTop(driver)
        driver.runUntil { authManager.authData.pointApiAccessToken != null }
        assertNotEquals(first, authManager.authData.exchageToken!!.value)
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
        val driver = LoginDriver(app, user, "wrong")
        val top = openTop(driver)
        var received: LoginResult? = null
        val subscriber = object {
            @org.greenrobot.eventbus.Subscribe(sticky = true)
            fun on(event: LoginResult) { received = event }
        }
        EventBus.getDefault().register(subscriber)
        top.onMessageBoxClick(top.window.decorView)
        driver.runUntil(top) { received != null }
        EventBus.getDefault().unregister(subscriber)
        assertTrue("${received!!.error}", received!!.error is RequestDeniedError)
        assertFalse(authManager.isAuthenticated())
        assertNull(shadowOf(top).nextStartedActivity?.takeIf { it.component?.className == MessageInboxActivity::class.java.name })
    }
}
