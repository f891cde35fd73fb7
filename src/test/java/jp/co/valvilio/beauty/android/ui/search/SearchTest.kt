package jp.co.valvilio.beauty.android.ui.search

import android.os.Looper
import java.time.Duration
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import jp.co.valvilio.beauty.android.find
import jp.co.valvilio.beauty.android.texts
import jp.co.valvilio.beauty.android.ui.search.area.AreaFragment
import jp.co.valvilio.beauty.android.ui.search.freewordsearch.SearchFragment
import jp.co.valvilio.beauty.android.ui.search.searchresult.SearchResultActivity
import jp.co.valvilio.beauty.android.ui.search.searchresult.SearchResultTest
import jp.co.valvilio.beauty.android.ui.search.railway.RailwayFragment
import jp.co.valvilio.beauty.android.ui.search.tags.AreaTag
import jp.co.valvilio.beauty.android.ui.search.tags.NavigateAreaTag
import jp.co.valvilio.beauty.android.ui.search.tags.NavigateStationTag
import jp.co.valvilio.beauty.android.ui.start.StartActivity
import jp.co.valvilio.beauty.android.ui.search.tags.StationTag
import jp.co.valvilio.beauty.android.ui.search.tags.Tag
import androidx.fragment.app.DialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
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
import stubs.Stubs
import unnamed.AppMasterPreference
import unnamed.AreaType

/**
 * The search screen as the home screen opens it (SearchActivity.createIntent): free-word
 * suggestions from the backend stand-in, and a chosen suggestion handed on to the results screen,
 * which lists the salons found.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SearchTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val screens = mutableListOf<ActivityController<*>>()

    @Before
    fun setUp() {
        Stubs.startAll()
    }

    /** The screens close, so their fragments leave the app's event bus (it outlives the test). */
    @After
    fun closeScreens() {
        screens.reversed().forEach { runCatching { it.pause().stop().destroy() } }
    }

    @Test
    fun freeWordSuggestsAreasAndStationsAndTheChosenAreaOpensTheResults() {
        val activity = Robolectric.buildActivity(SearchActivity::class.java, SearchActivity.createIntent(app, 0)).also { screens += it }.setup().get()
        settle()
        val fragment = activity.currentFragment as SearchFragment

        fragment.searchEditText.setText("shi")
        val tags = waitFor { fragment.tagAdapter.tags.takeIf { list -> list.any { it is AreaTag } } }
        assertTrue(tags.any { it is AreaTag && it.tagValue() == "Shibuya" })
        assertTrue(tags.any { it is StationTag && it.tagValue() == "Shinjuku" })

        // Stations come before areas, and both have a "Shibuya": the area's row is picked by position.
        val row = fragment.recyclerView.findViewHolderForAdapterPosition(tags.indexOfFirst { it is AreaTag && it.tagValue() == "Shibuya" })!!.itemView
        assertTrue(texts(row).contains("Shibuya"))
        // Row clicks are debounced by a second of uptime, which the test's clock starts inside.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        find(row) { it.isClickable }!!.performClick()
        settle()
        val chosen = fragment.viewModel.searchFilters.get()!![15] as AreaTag
        assertEquals("area/13001", chosen.id)

        fragment.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        settle()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(SearchResultActivity::class.java.name, next.component!!.className)
        assertTrue(activity.isFinishing)

        // The results screen the search sent lists the area's salons of the genre.
        val results = Robolectric.buildActivity(SearchResultActivity::class.java, next).also { screens += it }.setup().get()
        assertEquals(listOf("Salon Aoi Shibuya"), waitFor { SearchResultTest.listedSalons(results).takeIf { it.isNotEmpty() } })
    }

    @Test
    fun searchWithNeitherWordNorPlaceAsksForOne() {
        val activity = Robolectric.buildActivity(SearchActivity::class.java, SearchActivity.createIntent(app, 0)).also { screens += it }.setup().get()
        settle()
        val fragment = activity.currentFragment as SearchFragment

        fragment.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        settle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("commonDialog") as DialogFragment
        assertTrue(texts(dialog.requireDialog().window!!.decorView).contains("Enter a keyword or choose an area or station."))
        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(fragment.viewModel.searchFilters.get()!!.isEmpty())
    }

    @Test
    fun anAreaChosenByDrillDownListsTheSalonsThere() {
        val activity = openFromTheAppsStart()
        val fragment = activity.currentFragment as SearchFragment
        clickRow(fragment) { it is NavigateAreaTag }
        // Large region, prefecture, then the small area, by the names the master gives them.
        listOf("Kanto", "Tokyo", "Shinjuku").forEach { clickText(activity, it) }
        assertEquals("area/13002", (fragment.viewModel.searchFilters.get()!![15] as AreaTag).id)

        assertEquals(listOf("Hair Studio Kaze"), search(activity, fragment))
    }

    @Test
    fun aStationChosenByLineListsTheSalonsThere() {
        val activity = openFromTheAppsStart()
        val fragment = activity.currentFragment as SearchFragment
        clickRow(fragment) { it is NavigateStationTag }
        // Region and prefecture, then the prefecture's line and one of its stations.
        listOf("Kanto", "Tokyo", "Tokyo Metro Ginza Line", "Shibuya").forEach { clickText(activity, it) }
        (activity.currentFragment as RailwayFragment).binding.actionButtonsBinding.primaryButton.performClick()
        settle()
        assertEquals(listOf("station/S101"), fragment.viewModel.selectedStations.keys.toList())

        assertEquals(listOf("Salon Aoi Shibuya"), search(activity, fragment))
    }

    /** The area row opens again on the prefecture chosen last by drill-down, at its small areas. */
    @Test
    fun theAreaRowOpensOnThePrefectureChosenLast() {
        val first = openFromTheAppsStart()
        clickRow(first.currentFragment as SearchFragment) { it is NavigateAreaTag }
        listOf("Kanto", "Tokyo").forEach { clickText(first, it) }

        val activity = Robolectric.buildActivity(SearchActivity::class.java, SearchActivity.createIntent(app, 0)).also { screens += it }.setup().get()
        settle()
        val fragment = activity.currentFragment as SearchFragment
        clickRow(fragment) { it is NavigateAreaTag }
        assertEquals(AreaType.AREA_SMALL.value, (activity.currentFragment as AreaFragment).requireArguments().getInt("AreaType"))
        clickText(activity, "Shinjuku")
        assertEquals("area/13002", (fragment.viewModel.searchFilters.get()!![15] as AreaTag).id)
    }

    /** StartActivity's master-data sync fills the area master; then the home screen opens the search. */
    private fun openFromTheAppsStart(): SearchActivity {
        Robolectric.buildActivity(StartActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).also { screens += it }.setup()
        waitFor { AppMasterPreference(app).readLastUpdatedAreaMaster().takeIf { it != 0L } }
        val activity = Robolectric.buildActivity(SearchActivity::class.java, SearchActivity.createIntent(app, 0)).also { screens += it }.setup().get()
        settle()
        return activity
    }

    /** Runs the search and returns the salons the results screen it opens lists. */
    private fun search(activity: SearchActivity, fragment: SearchFragment): List<String> {
        fragment.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        settle()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(SearchResultActivity::class.java.name, next.component!!.className)
        val results = Robolectric.buildActivity(SearchResultActivity::class.java, next).also { screens += it }.setup().get()
        return waitFor { SearchResultTest.listedSalons(results).takeIf { it.isNotEmpty() } }
    }

    private fun clickRow(fragment: SearchFragment, match: (Tag) -> Boolean) {
        val position = waitFor { fragment.tagAdapter.tags.indexOfFirst(match).takeIf { it >= 0 } }
        fragment.recyclerView.scrollToPosition(position)
        settle()
        val row = fragment.recyclerView.findViewHolderForAdapterPosition(position)!!.itemView
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        find(row) { it.isClickable }!!.performClick()
        settle()
    }

    /** Clicks the shown row with this text (the list rows of the area and railway screens). */
    private fun clickText(activity: SearchActivity, text: String) {
        val view = waitFor { find(activity.window.decorView) { it is TextView && it.isShown && it.text.toString() == text } }
        var clickable: View = view
        while (!clickable.isClickable) clickable = clickable.parent as View
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        clickable.performClick()
        settle()
    }

    private fun <T : Any> waitFor(get: () -> T?): T {
        repeat(100) {
            settle()
            get()?.let { return it }
        }
        return get() ?: throw AssertionError("timed out")
    }

    private fun settle() {
        repeat(10) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(30)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
