package unnamed

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.valvilio.gap.ads.mission_core.RakutenAuth
import com.valvilio.gap.ads.mission_core.RakutenReward
import com.valvilio.gap.ads.mission_core.RakutenRewardConfig
import com.valvilio.gap.ads.mission_core.observers.RakutenRewardManager
import stubs.ProcessStart
import com.valvilio.gap.ads.mission_core.api.status.RakutenRewardAPIError
import com.valvilio.gap.ads.mission_core.listeners.LogoutResultCallback
import com.valvilio.gap.ads.mission_core.status.RakutenRewardSDKStatus
import jp.co.valvilio.beauty.android.domain.model.BackendAccessToken
import jp.co.valvilio.beauty.android.domain.model.PointAccessToken
import jp.co.valvilio.beauty.android.domain.model.RewardsAccessToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import r10.one.auth.LegacyCredential
import r10.one.auth.Token
import r10.one.auth.session.SessionMediationOptions
import stubs.Stubs
import stubs.rewards.RewardsStub
import java.util.UUID

/**
 * The app's rewards glue over the SDK and the rewards stand-in: the offline queue, re-registration
 * on an expired token, the logged-out case, which achievements reach the app, and a portal asked
 * for while offline.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class RewardsManagerTest {
    private var loggedIn = true
    private val issued = mutableListOf<String>()
    private val eventBus = EventBus()
    private lateinit var manager: RewardsManager

    private val auth = object : AuthProvider {
        override fun isValidAuthIntent(intent: Intent?) = false
        override fun isAuthCallbackIntent(intent: Intent?) = false
        override fun isLoggedIn() = loggedIn
        override fun isMediationEnabled() = false
        override suspend fun fetchCredential(): LegacyCredential? = null
        override suspend fun invalidate() {}
        override suspend fun logout() {}
    }

    /** Each session token is traded for a new rewards token, as the backend does. */
    private val tokens = object : TokenProvider {
        override suspend fun getToken(sessionMediationOptions: SessionMediationOptions) =
            Token("session", System.currentTimeMillis() + 60_000)
        override suspend fun fetchPointToken(authCode: String?, requestScope: CoroutineScope): PointAccessToken? = null
        override suspend fun fetchBackendToken(authCode: String?, requestScope: CoroutineScope): BackendAccessToken? = null
        override suspend fun fetchAccessToken(authCode: String?, requestScope: CoroutineScope): RewardsAccessToken {
            val token = "rewards-" + UUID.randomUUID()
            issued += token
            return RewardsAccessToken(token, 0)
        }
    }

    private val dispatchers = object : DispatcherProvider {
        override fun io() = Dispatchers.IO
        override fun main() = Dispatchers.Main
    }

    @Before
    fun setUp() {
        Stubs.startAll()
        ProcessStart.initProviders(RuntimeEnvironment.getApplication())
        // Each test starts with no SDK session.
        var done = false
        RakutenAuth.logout(object : LogoutResultCallback {
            override fun logoutSuccess() { done = true }
            override fun logoutFailed(error: RakutenRewardAPIError) { done = true }
        })
        runUntil { done }
        manager = RewardsManager(true, eventBus, RakutenReward, dispatchers, tokens, auth)
    }

    @After
    fun tearDown() {
        manager.removeListener()
    }

    private fun runUntil(done: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    private fun actions() = RewardsStub.member(issued.last())?.actions ?: emptyList<String>()

    @Test
    fun actionsLoggedOfflineAreSentOnceTheSessionStartsUpToThree() {
        manager.logAction("Search Salon", "search_salon")
        manager.logAction("Kuchikomi Posted", "kuchikomi_posted")
        manager.logAction("Activate App", "activate_app")
        manager.logAction("Login", "login")
        runBlocking { manager.registerRewards() }
        runUntil { actions().size == 3 }
        shadowOf(Looper.getMainLooper()).idle()
        // The fourth was dropped; the three replayed actions are sent side by side.
        assertEquals(setOf("search_salon", "kuchikomi_posted", "activate_app"), actions().toSet())
    }

    @Test
    fun anExpiredTokenStartsOneRegistrationForANewToken() {
        runBlocking { manager.registerRewards() }
        runUntil { RakutenReward.status == RakutenRewardSDKStatus.ONLINE }
        RewardsStub.member(issued.last())!!.session = false
        manager.logAction("Search Salon", "search_salon")
        runUntil { RakutenReward.status == RakutenRewardSDKStatus.TOKENEXPIRED }
        manager.logAction("Search Salon", "search_salon")
        manager.logAction("Login", "login")
        runUntil { RakutenReward.status == RakutenRewardSDKStatus.ONLINE }
        assertEquals(2, issued.size)
        manager.logAction("Login", "login")
        runUntil { actions() == listOf("login") }
    }

    @Test
    fun nothingIsLoggedOrQueuedWhileLoggedOut() {
        loggedIn = false
        manager.logAction("Login", "login")
        runBlocking { manager.registerRewards() }
        loggedIn = true
        runBlocking { manager.registerRewards() }
        runUntil { RakutenReward.status == RakutenRewardSDKStatus.ONLINE }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, issued.size)
        assertEquals(emptyList<String>(), actions())
    }

    @Test
    fun achievementsReachTheAppOnlyWhilePointNoticesAreOn() {
        runBlocking { manager.registerRewards() }
        runUntil { RakutenReward.status == RakutenRewardSDKStatus.ONLINE }
        RakutenRewardConfig.setUiEnabled(false)
        manager.logAction("Login", "login")
        runUntil { eventBus.getStickyEvent(MissionSummary::class.java)?.missionCount == 1 }
        assertNull(eventBus.getStickyEvent(MissionAchievementHolder::class.java))
        RakutenRewardConfig.setUiEnabled(true)
        manager.logAction("Activate App", "activate_app")
        runUntil { eventBus.getStickyEvent(MissionAchievementHolder::class.java) != null }
        assertEquals("activate_app", eventBus.getStickyEvent(MissionAchievementHolder::class.java).missionAchievementData.action)
        assertNotNull(RewardsStub.member(issued.last()))
    }

    @Test
    fun aPortalAskedForWhileTheSdkIsOfflineOpensOnceTheSessionStarts() {
        // A screen the SDK is bound in, as BaseActivity binds it.
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        val screen = controller.get()
        RakutenRewardManager.bindRakutenRewardIn(screen, screen)
        controller.setup()
        manager.openPortal()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(screen).nextStartedActivity)
        runBlocking { manager.registerRewards() }
        var opened: Intent? = null
        runUntil { opened = shadowOf(screen).nextStartedActivity; opened != null }
        assertEquals("com.valvilio.gap.ads.mission_ui.api.activity.RakutenRewardPortalActivity", opened!!.component!!.className)
    }
}
