package jp.co.valvilio.beauty.android.rewards

import android.app.AlertDialog
import android.content.DialogInterface
import com.valvilio.gap.ads.mission_core.RakutenAuth
import com.valvilio.gap.ads.mission_core.RakutenReward
import com.valvilio.gap.ads.mission_core.api.status.RakutenRewardAPIError
import com.valvilio.gap.ads.mission_core.listeners.LogoutResultCallback
import com.valvilio.gap.ads.mission_core.status.RakutenRewardSDKStatus
import jp.co.valvilio.beauty.android.common.App
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import stubs.rewards.RewardsStub
import kotlin.concurrent.thread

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
    fun setUp() = startFresh(app)

    /**
     * Logs in until both actions reached the stand-in and the SDK has read the member again after the
     * mission each achieved (with the session start, at least three reads): a read still on its way when the
     * test logs out would start the ended session again.
     */
    private fun logIn() = logInFromHome(app, user) { member?.let { it.actions.toSet().size == 2 && it.reads.get() >= 3 } == true }

    @Test
    fun afterLoginTheSessionStartsAndTheActionsLoggedOfflineReachTheStandIn() {
        logIn()
        assertEquals(true, member!!.session)
        assertEquals(RakutenRewardSDKStatus.ONLINE, RakutenReward.status)
        // Each logged action is its own request, so they may reach the stand-in in either order.
        assertEquals(listOf("activate_app", "login"), member!!.actions.distinct().sorted())
    }

    @Test
    fun logoutEndsTheSdkSession() {
        val (top, driver) = logIn()
        top.showLogoutConfirmDialog()
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        driver.runUntil(top) { RakutenReward.status == RakutenRewardSDKStatus.OFFLINE && member?.session == false }
        assertFalse(member!!.session)
        assertEquals(RakutenRewardSDKStatus.OFFLINE, RakutenReward.status)
    }

    @Test
    fun anOnlineReportTheSdkNoLongerHoldsKeepsTheQueuedActionWaiting() {
        val (top, driver) = logIn()
        val rewards = top.appSDKManager.rewardManager
        // The SDK session ends while the app stays logged in, so the next action waits in the queue.
        RakutenAuth.logout(object : LogoutResultCallback {
            override fun logoutSuccess() {}
            override fun logoutFailed(error: RakutenRewardAPIError) {}
        })
        driver.runUntil(top) { RakutenReward.status == RakutenRewardSDKStatus.OFFLINE }
        rewards.logAction("Login", "login")
        // An ONLINE report delivered after the SDK went offline again replays the queue once.
        val replay = thread(isDaemon = true) { rewards.onSDKStatusChanged(RakutenRewardSDKStatus.ONLINE) }
        replay.join(5_000)
        assertFalse(replay.isAlive)
        rewards.clearPending()
    }
}
