package com.valvilio.gap.ads

import android.app.Application
import android.app.job.JobScheduler
import android.os.Looper
import com.valvilio.gap.ads.mission_core.RakutenAuth
import com.valvilio.gap.ads.mission_core.RakutenReward
import stubs.ProcessStart
import com.valvilio.gap.ads.mission_core.api.status.RakutenRewardAPIError
import com.valvilio.gap.ads.mission_core.api.status.RakutenRewardClaimStatus
import com.valvilio.gap.ads.mission_core.data.MissionAchievementData
import com.valvilio.gap.ads.mission_core.data.RakutenRewardUser
import com.valvilio.gap.ads.mission_core.helpers.getRemoteResources
import com.valvilio.gap.ads.mission_core.resource.RewardStringResource
import com.valvilio.gap.ads.mission_core.internal.SdkModuleApi
import com.valvilio.gap.ads.mission_core.listeners.LogoutResultCallback
import com.valvilio.gap.ads.mission_core.listeners.RakutenRewardListener
import com.valvilio.gap.ads.mission_core.status.RakutenRewardSDKStatus
import com.valvilio.gap.ads.mission_remote.RemoteResourceHolder
import com.valvilio.gap.ads.mission_remote.storage.ResourceManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.Stubs
import stubs.rewards.RewardsStub
import java.util.UUID

/**
 * The rewards SDK against the rewards stand-in: refused actions, expired tokens, failed claims, the
 * portal's texts and logout.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class RewardsSdkTest {
    private val calls = mutableListOf<String>()
    private val listener = object : RakutenRewardListener {
        override fun onSDKConsentPresented() {}
        override fun onSDKConsentClosed() {}
        override fun onSDKStatusChanged(status: RakutenRewardSDKStatus) {}
        override fun onUnclaimedAchievement(achievement: MissionAchievementData) { calls += "achieved ${achievement.action}" }
        override fun onUserUpdated(user: RakutenRewardUser) {}
        override fun onSDKClaimPresented(missionAchievementData: MissionAchievementData) { calls += "presented" }
        override fun onSDKClaimClosed(missionAchievementData: MissionAchievementData, status: RakutenRewardClaimStatus) {
            calls += "closed $status"
        }
    }
    private val token = "member-" + UUID.randomUUID()

    @Before
    fun setUp() {
        Stubs.startAll()
        ProcessStart.initProviders(RuntimeEnvironment.getApplication())
        RakutenReward.addRakutenRewardListener(listener)
        // Offline until this session starts: an earlier test's ONLINE would end the wait below while
        // this start is still out, and its answer would set the SDK online again after a logout.
        RakutenReward::class.java.getDeclaredField("status").apply { isAccessible = true }.set(null, RakutenRewardSDKStatus.OFFLINE)
        RakutenReward.setRIdToken(token)
        RakutenReward.startSession()
        runUntil { RewardsStub.member(token)?.session == true && RakutenReward.status == RakutenRewardSDKStatus.ONLINE }
    }

    @After
    fun tearDown() {
        RakutenReward.removeRakutenRewardListener(listener)
    }

    private fun runUntil(done: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    private fun logAction(code: String): String {
        var result: String? = null
        RakutenReward.logAction(code, { result = "sent" }, { result = it.name })
        runUntil { result != null }
        return result!!
    }

    @Test
    fun anActionRefusedUntilLaterIsNotSentAgainBeforeThen() {
        assertEquals("sent", logAction("login"))
        runUntil { "achieved login" in calls }
        // The mission counts once; the API refuses the next log until the end of the day.
        assertEquals(RakutenRewardAPIError.INVALIDACTION.name, logAction("login"))
        assertEquals(RakutenRewardAPIError.INVALIDACTION.name, logAction("login"))
        assertEquals(listOf("login", "login"), RewardsStub.member(token)!!.actions)
    }

    @Test
    fun aRefusedTokenLeavesTheSdkTokenExpired() {
        RewardsStub.member(token)!!.session = false
        assertEquals(RakutenRewardAPIError.TOKENEXPIRED.name, logAction("search_salon"))
        assertEquals(RakutenRewardSDKStatus.TOKENEXPIRED, RakutenReward.status)
    }

    @Test
    fun claimingWhatIsNotUnclaimedClosesTheClaimAsFailed() {
        val gone = MissionAchievementData("Log in", null, 10, "login", false, "2000-01-01 00:00:00", null, null, null, true)
        SdkModuleApi.claim(gone)
        runUntil { calls.any { it.startsWith("closed") } }
        assertEquals(listOf("presented", "closed FAIL"), calls)
        assertEquals(0, RewardsStub.member(token)!!.point)
    }

    @Test
    fun portalTextsAreFetchedByLocaleWithTheirEtag() {
        val app = RuntimeEnvironment.getApplication()
        runUntil { RewardStringResource.INSTANCE.urlMap.isNotEmpty() }
        // Until the texts' file is fetched, the portal reads the bundled texts and a fetch is scheduled.
        assertEquals("Rewards", app.getRemoteResources()["portal_title"])
        val job = app.getSystemService(JobScheduler::class.java)!!.allPendingJobs.single()
        val url = job.extras.getString("resource-url")!!
        assertEquals(RewardStringResource.INSTANCE.urlMap["en"], url)
        val answers = mutableListOf<String?>()
        RemoteResourceHolder.getRemoteResourceClient().fetchResource(url, false, { answers += it }, { answers += "failed" })
        runUntil { answers.size == 1 }
        RemoteResourceHolder.getRemoteResourceClient().fetchResource(url, false, { answers += it }, { answers += "failed" })
        runUntil { answers.size == 2 }
        // The second request carries the stored ETag and is answered "not modified".
        assertTrue(answers[0]!!.contains("portal_title"))
        assertNull(answers[1])
    }

    @Test
    fun eachTextFileScheduledKeepsItsOwnFetch() {
        runUntil { RewardStringResource.INSTANCE.urlMap.isNotEmpty() }
        val urls = RewardStringResource.INSTANCE.urlMap.values.toSet()
        urls.forEach { ResourceManager.INSTANCE.fetchResource(it) }
        val jobs = RuntimeEnvironment.getApplication().getSystemService(JobScheduler::class.java)!!.allPendingJobs
        assertEquals(urls, jobs.map { it.extras.getString("resource-url") }.toSet())
    }

    @Test
    fun logoutEndsTheSessionAndForgetsTheToken() {
        var outcome: String? = null
        RakutenAuth.logout(object : LogoutResultCallback {
            override fun logoutSuccess() { outcome = "success" }
            override fun logoutFailed(error: RakutenRewardAPIError) { outcome = error.name }
        })
        runUntil { outcome != null }
        assertEquals("success", outcome)
        assertFalse(RewardsStub.member(token)!!.session)
        assertNull(SdkModuleApi.token())
        assertEquals(RakutenRewardSDKStatus.OFFLINE, RakutenReward.status)
    }
}
