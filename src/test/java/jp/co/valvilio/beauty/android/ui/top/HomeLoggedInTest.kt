package jp.co.valvilio.beauty.android.ui.top

import androidx.fragment.app.FragmentActivity
import jp.co.valvilio.beauty.android.texts
import jp.co.valvilio.beauty.android.ui.top.HomeScreen.fragments
import jp.co.valvilio.beauty.android.ui.top.HomeScreen.openTop
import jp.co.valvilio.beauty.android.ui.top.HomeScreen.settleUntil
import jp.co.valvilio.beauty.android.ui.top.tabs.commonview.CommonViewFragment
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import r10.one.auth.LoginDriver
import r10.one.auth.session.mediateAndResume
import stubs.Stubs
import stubs.backend.BackendData
import unnamed.AppDatabaseProvider
import unnamed.AuthConfig
import unnamed.SessionManager

/**
 * Logged in (a stored session the start restores), the hair tab's home sections show the member's
 * upcoming reservation, favorite salons, browsing history and recommendations from the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class HomeLoggedInTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val user = "member@beauty.example"

    /** The favorites this test gave the member go again (the stand-in's data outlives the test). */
    @After
    fun removeFavorites() = BackendData.favorites.clear()

    /** The member's session stored earlier, which the start restores. */
    private fun storedSession() {
        val earlier = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val driver = LoginDriver(app, user, "correct-horse")
        val stored = GlobalScope.async { SessionManager(app, AuthConfig()).mediateSession(earlier.mediateAndResume) }
        driver.runUntil(earlier) { stored.isCompleted }
    }

    @Test
    fun pastReservationsShowTheBookedVisitAndEachTabOnlyItsGenresBookings() {
        Stubs.startAll()
        storedSession()
        val top = openTop()
        fun home(tab: Int) = fragments(top.supportFragmentManager).filterIsInstance<CommonViewFragment>().first { it.fixedTabPosition == tab }
        settleUntil { home(0).pastAdapter.itemCount > 0 }
        // The hair salon's booking (in three days) is a confirmed visit, not a cancelled one.
        val past = texts(home(0).binding.pastReservationList, shownOnly = true)
        assertTrue(past.toString(), "Salon Aoi Shibuya" in past && past.any { it.endsWith("〜 ") } && "Cancelled" !in past)
        // Each card's buttons are labelled.
        assertTrue(past.containsAll(listOf("Book again", "Call")) && texts(home(0).binding.upcomingReservationList, shownOnly = true).containsAll(listOf("Call", "Directions")))

        top.selectTab(3)
        val relax = home(3)
        settleUntil { relax.notificationViewModel.upcomingLoaded.get() && relax.notificationViewModel.pastLoaded.get() }
        HomeScreen.settle()
        assertEquals(listOf(0, 0), listOf(relax.upcomingAdapter.itemCount, relax.pastAdapter.itemCount))
        assertEquals(emptyList<String>(), texts(relax.binding.upcomingReservationList, shownOnly = true) + texts(relax.binding.pastReservationSection, shownOnly = true))
    }

    @Test
    fun homeSectionsShowTheMembersReservationFavoritesHistoryAndRecommendations() {
        Stubs.startAll()
        // A hair salon and a nail salon: the hair tab lists the hair one.
        BackendData.favoritesOf(user, "shops").addAll(listOf("1001", "1003"))
        // A hair salon the member looked at earlier.
        AppDatabaseProvider(app).getDatabase().let { db -> runBlocking { db.locationDao.recordVisit("slnH000001002", 0) }; db.close() }
        storedSession()

        val top = openTop()
        val home = fragments(top.supportFragmentManager).filterIsInstance<CommonViewFragment>().first { it.fixedTabPosition == 0 }
        settleUntil {
            home.upcomingAdapter.itemCount > 0 && home.favoritesAdapter.itemCount > 0 &&
                home.browsingAdapter.itemCount > 0 && home.recommendationAdapter.itemCount > 0
        }
        assertEquals(1, home.upcomingAdapter.itemCount)
        assertTrue("Salon Aoi Shibuya" in texts(home.binding.upcomingReservationList, shownOnly = true))
        assertEquals(listOf("Salon Aoi Shibuya"), texts(home.binding.favoriteSalonList, shownOnly = true).filter { it.startsWith("Salon") || it.startsWith("Hair") })
        assertTrue("Hair Studio Kaze" in texts(home.binding.browsingHistoryList, shownOnly = true))
        assertTrue(home.recommendationAdapter.itemCount > 0)
    }
}
