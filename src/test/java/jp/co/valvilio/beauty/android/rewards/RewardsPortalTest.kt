package jp.co.valvilio.beauty.android.rewards

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valvilio.gap.ads.mission_core.data.MissionData
import com.valvilio.gap.ads.mission_ui.R
import com.valvilio.gap.ads.mission_ui.ui.adapter.RakutenRewardMissionListRecyclerAdapter
import jp.co.valvilio.beauty.android.common.App
import jp.co.valvilio.beauty.android.ui.top.TopActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.rewards.RewardsStub

/**
 * The rewards portal and the mission snackbar from the app's start: after a login from the home
 * screen (which achieves the "log in" and "open the app" missions at the stand-in), the drawer's
 * rewards item opens the portal with the member's points, missions and unclaimed rewards, and
 * claiming one there updates them; the achievement also shows as a snackbar whose tap claims it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class RewardsPortalTest {
    private val app get() = RuntimeEnvironment.getApplication() as App
    private val user = "member@beauty.example"
    private val member get() = RewardsStub.members.values.find { RewardsStub.userOfToken(it.token) == user }

    @Before
    fun setUp() = startFresh(app)

    /** Logs in from the home screen's message box until both missions wait unclaimed. */
    private fun logIn(onHome: (TopActivity) -> Unit = {}) = logInFromHome(app, user, onHome) { member?.unclaimed?.size == 2 }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    private fun texts(activity: Activity) =
        views(activity.window.decorView).filter { it.isShown }.filterIsInstance<TextView>().map { it.text.toString() }

    @Test
    fun thePortalShowsPointsMissionsAndUnclaimedRewardsAndAClaimUpdatesThem() {
        val (top, driver) = logIn()
        top.onImageClicked("beauty://reward")
        val intent = shadowOf(top).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val portal = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        val tabs = portal.requireViewById<LinearLayout>(R.id.rakutenreward_portal_tabs)
        driver.runUntil(portal) { "You have 2 rewards to claim" in texts(portal) }
        assertEquals(listOf("Points this month", "0", "You have 2 rewards to claim"), texts(portal).drop(1).take(3))

        tabs.getChildAt(1).performClick()
        val missions = { views(portal.window.decorView).filterIsInstance<RecyclerView>().single { it.id == R.id.rakutenreward_mission_list } }
        driver.runUntil(portal) { (missions().adapter?.itemCount ?: 0) > 0 }
        assertEquals(RewardsStub.missions.size, missions().adapter!!.itemCount)
        assertTrue(texts(portal).containsAll(listOf("Log in", "Achieved", "Open the app")))

        tabs.getChildAt(2).performClick()
        driver.runUntil(portal) { "Open the app" in texts(portal) }
        assertEquals(listOf("Log in", "Open the app"), texts(portal).filter { it == "Log in" || it == "Open the app" })
        var row: View = views(portal.window.decorView).first { it is TextView && it.text == "Log in" }
        while (row.parent !is RecyclerView) row = row.parent as View
        views(row).single { it.id == R.id.rakutenreward_claimbutton }.performClick()
        driver.runUntil(portal) { "Log in" !in texts(portal) }
        assertEquals(listOf("Open the app"), texts(portal).filter { it == "Log in" || it == "Open the app" })
        assertEquals(listOf("activate_app"), member!!.unclaimed.map { it.mission.actionCode })

        tabs.getChildAt(0).performClick()
        driver.runUntil(portal) { "You have 1 rewards to claim" in texts(portal) }
        assertEquals(listOf("Points this month", "10", "You have 1 rewards to claim"), texts(portal).drop(1).take(3))
    }

    @Test
    fun aMissionAchievedShowsTheSnackbarWhoseTapClaimsTheAchievement() {
        // What home's screen shows: the snackbars it adds are kept, as one leaves on its timeout, and the
        // looper clock, which Robolectric moves a frame per vsync while views animate, may have run out between two looks.
        val added = mutableListOf<View>()
        val (top, driver) = logIn { home ->
            home.requireViewById<ViewGroup>(android.R.id.content).setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
                override fun onChildViewAdded(parent: View, child: View) { added += child }
                override fun onChildViewRemoved(parent: View, child: View) = Unit
            })
        }
        fun title(view: View) = views(view).filterIsInstance<TextView>().firstOrNull { it.text.startsWith("You earned") }
        driver.runUntil(top) { added.any { title(it) != null } }
        val snackbar = added.first { title(it) != null }
        val achieved = title(snackbar)!!.text.toString()
        assertTrue(achieved, achieved == "You earned 10 points!" || achieved == "You earned 5 points!")
        assertTrue(snackbar.hasOnClickListeners())
        snackbar.performClick()
        driver.runUntil(top) { member!!.point > 0 }
        assertEquals(achieved, "You earned ${member!!.point} points!")
        assertEquals(1, member!!.unclaimed.size)
    }

    @Test
    fun aMissionNotYetAchievedShowsItsProgress() {
        val adapter = RakutenRewardMissionListRecyclerAdapter(object : RakutenRewardMissionListRecyclerAdapter.OnItemClickListener {
            override fun showMissionDetails(title: String, description: String, conditions: String) = Unit
        })
        adapter.submitList(listOf(MissionData("search_salon", "Search for salons", progress = 1, times = 3)))
        val row = adapter.onCreateViewHolder(FrameLayout(app), 0).also { adapter.onBindViewHolder(it, 0) }
        assertEquals("1", row.binding.rakutenrewardMissionProgressTimes.text.toString())
    }

    @Test
    fun aRecycledMissionRowShowsItsFullProgress() {
        val adapter = RakutenRewardMissionListRecyclerAdapter(object : RakutenRewardMissionListRecyclerAdapter.OnItemClickListener {
            override fun showMissionDetails(title: String, description: String, conditions: String) = Unit
        })
        adapter.submitList(listOf(MissionData("open_app", progress = 1, times = 2), MissionData("search_salon", progress = 4, times = 6)))
        val row = adapter.onCreateViewHolder(FrameLayout(app), 0).also { adapter.onBindViewHolder(it, 0) }
        adapter.onBindViewHolder(row, 1)
        assertEquals(4, row.binding.rakutenrewardMissionProgress.progress)
    }
}
