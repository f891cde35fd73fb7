package jp.co.valvilio.beauty.android.rewards

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import com.valvilio.gap.ads.mission_core.RakutenReward
import com.valvilio.gap.ads.mission_core.status.RakutenRewardSDKStatus
import jp.co.valvilio.beauty.android.common.App
import jp.co.valvilio.beauty.android.ui.start.StartActivity
import jp.co.valvilio.beauty.android.ui.top.TopActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import stubs.Stubs
import stubs.rewards.RewardsStub

/**
 * The rewards SDK from the app's start: a login from the home screen starts the SDK session with
 * the member's rewards token, the actions the screen logs while the SDK is still offline ("Login",
 * "Activate App") reach the rewards stand-in once the session is up, and logout ends the session.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class RewardsAfterLoginTest {
    private val app get() = RuntimeEnvironment.getApplication() as App
    private val user = "member@beauty.example"

    /** The stand-in's record of the logged-in member: the one whose rewards token was issued to [user]. */
    private val member get() = RewardsStub.members.values.find { RewardsStub.userOfToken(it.token) == user }

    @Before
    fun setUp() {
        Stubs.startAll()
        RewardsStub.reset()
        app.getSharedPreferences("pref_beauty_device", Context.MODE_PRIVATE).edit()
            .putBoolean("key_on_boarding_shown", true).putBoolean("key_on_mens_mode_shown", true).commit()
    }

    private fun logIn(): Pair<TopActivity, LoginDriver> {
        val driver = LoginDriver(app, user, "correct-horse")
        val start = Robolectric.buildActivity(StartActivity::class.java,
            app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        driver.runUntil { shadowOf(start).peekNextStartedActivity() != null }
        val top = Robolectric.buildActivity(TopActivity::class.java, shadowOf(start).nextStartedActivity).setup().get()
        top.onMessageBoxClick(top.window.decorView)
        driver.runUntil(top) { member?.actions?.toSet()?.size == 2 }
        return top to driver
    }

    @Test
    fun afterLoginTheSessionStartsAndTheActionsLoggedOfflineReachTheStandIn() {
        logIn()
        assertEquals(true, member!!.session)
        assertEquals(RakutenRewardSDKStatus.ONLINE, RakutenReward.status)
        // Each logged action is its own request, so they may reach the stand-in in either order; the
        // SDK's offline queue is static, so earlier tests in the same JVM may add repeats of them.
        assertEquals(listOf("activate_app", "login"), member!!.actions.distinct().sorted())
    }

    @Test
    fun logoutEndsTheSdkSession() {
        val (top, driver) = logIn()
        top.showLogoutConfirmDialog()
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        driver.runUntil(top) { RakutenReward.status == RakutenRewardSDKStatus.OFFLINE }
        assertFalse(member!!.session)
        assertEquals(RakutenRewardSDKStatus.OFFLINE, RakutenReward.status)
    }
}
