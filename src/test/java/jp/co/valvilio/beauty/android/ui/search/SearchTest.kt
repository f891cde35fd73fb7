package jp.co.valvilio.beauty.android.ui.search

import android.Manifest
import android.location.Location
import android.os.Looper
import java.time.Duration
import android.view.View
import android.graphics.Rect
import android.widget.Button
import android.widget.CheckedTextView
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.TemporalAdjusters
import java.util.Date
import jp.co.valvilio.beauty.android.ui.common.calendar.CalendarFragment
import jp.co.valvilio.beauty.android.ui.common.time.TimeDialogFragment
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import jp.co.valvilio.beauty.android.find
import jp.co.valvilio.beauty.android.overlaps
import jp.co.valvilio.beauty.android.texts
import jp.co.valvilio.beauty.android.ui.search.area.AreaFragment
import jp.co.valvilio.beauty.android.ui.search.freewordsearch.SearchFragment
import jp.co.valvilio.beauty.android.ui.search.searchresult.RBDialogFragment
import jp.co.valvilio.beauty.android.ui.search.searchresult.SearchResultActivity
import jp.co.valvilio.beauty.android.ui.search.searchresult.SearchResultTest
import jp.co.valvilio.beauty.android.ui.search.railway.RailwayFragment
import jp.co.valvilio.beauty.android.ui.search.tags.AreaTag
import jp.co.valvilio.beauty.android.ui.search.tags.GPSTag
import jp.co.valvilio.beauty.android.ui.search.tags.HistoryTag
import jp.co.valvilio.beauty.android.ui.search.tags.NavigateAreaTag
import jp.co.valvilio.beauty.android.ui.search.tags.NavigateStationTag
import jp.co.valvilio.beauty.android.ui.start.StartActivity
import jp.co.valvilio.beauty.android.ui.search.tags.StationTag
import jp.co.valvilio.beauty.android.ui.search.tags.SalonTag
import jp.co.valvilio.beauty.android.ui.salontop.SalonTopActivity
import jp.co.valvilio.beauty.android.ui.search.tags.Tag
import androidx.fragment.app.DialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import stubs.playservices.FusedLocationStandIn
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

    /** A word no salon matches: the empty results show, clear of their bar, a button that reopens the search with the word. */
    @Test
    fun aSearchWithoutSalonsOffersToChangeItsConditions() {
        val activity = openFromTheAppsStart()
        val fragment = activity.currentFragment as SearchFragment
        fragment.searchEditText.setText("perm")
        // The first search action makes the word a tag, the second searches.
        repeat(2) { fragment.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH); settle() }
        val results = Robolectric.buildActivity(SearchResultActivity::class.java, waitFor { shadowOf(activity).nextStartedActivity }).also { screens += it }.setup().get()
        val button = waitFor { find(results.window.decorView) { it is Button && it.isShown } } as Button
        assertEquals("Change search conditions", button.text.toString())
        assertEquals(emptyList<String>(), overlaps(results.window.decorView))

        button.performClick()
        val next = shadowOf(results).nextStartedActivity
        assertEquals(SearchActivity::class.java.name, next.component!!.className)
        assertEquals("perm", ((next.getSerializableExtra("selected_tags") as Map<*, *>)[17] as Tag).tagValue())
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

    /**
     * The results' back arrow asks before leaving them: Cancel stays on the list; OK, "Don't ask
     * again" ticked, leaves, and the next results leave without asking.
     */
    @Test
    fun backOnTheResultsAsksBeforeLeavingThem() {
        val activity = openFromTheAppsStart()
        val fragment = activity.currentFragment as SearchFragment
        clickRow(fragment) { it is NavigateAreaTag }
        listOf("Kanto", "Tokyo", "Shinjuku").forEach { clickText(activity, it) }
        search(activity, fragment)
        val results = screens.last().get() as SearchResultActivity
        fun back(screen: SearchResultActivity): View? {
            screen.dataBinding.backButton.performClick()
            settle()
            return (screen.supportFragmentManager.findFragmentByTag(RBDialogFragment.TAG) as DialogFragment?)?.requireDialog()?.window?.decorView
        }
        val question = back(results)!!
        assertEquals(listOf("Don't ask again", "Cancel", "OK", "Leave the search results?", "The salons found for this search will close. You can search again at any time."), texts(question))
        assertEquals(emptyList<String>(), overlaps(question))
        clickText(question, "Cancel")
        assertFalse(results.isFinishing)

        val again = back(results)!!
        clickText(again, "Don't ask again")
        clickText(again, "OK")
        assertTrue(results.isFinishing)
        val next = Robolectric.buildActivity(SearchResultActivity::class.java, results.intent).also { screens += it }.setup().get()
        settle()
        assertNull(back(next))
        assertTrue(next.isFinishing)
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

    /** The genre chosen on the search screen is the results' genre: an esthetic search by area, a relaxation search by station. */
    @Test
    fun eachGenresSearchListsThatGenresSalons() {
        val esthe = openFromTheAppsStart()
        val first = esthe.currentFragment as SearchFragment
        chooseGenre(first, first.binding.genreTab.radioButtonThree)
        clickRow(first) { it is NavigateAreaTag }
        listOf("Kansai", "Osaka", "Umeda").forEach { clickText(esthe, it) }
        assertEquals(listOf("Esthe Lumiere Umeda"), search(esthe, first))

        val relax = Robolectric.buildActivity(SearchActivity::class.java, SearchActivity.createIntent(app, 0)).also { screens += it }.setup().get()
        settle()
        val fragment = relax.currentFragment as SearchFragment
        chooseGenre(fragment, fragment.binding.genreTab.radioButtonFour)
        clickRow(fragment) { it is NavigateStationTag }
        // The station row opens on the prefecture chosen last (Osaka), at its lines.
        listOf("Osaka Metro Midosuji Line", "Namba").forEach { clickText(relax, it) }
        val confirm = (relax.currentFragment as RailwayFragment).binding.actionButtonsBinding.primaryButton
        assertEquals("Confirm", confirm.text.toString())
        confirm.performClick()
        settle()
        assertEquals(listOf("Relax Garden Namba"), search(relax, fragment))
    }

    /** A salon suggestion shows its prefecture by name beside the salon's, and opens the salon's page. */
    @Test
    fun aSalonSuggestionOpensItsSalonPage() {
        val activity = openFromTheAppsStart()
        val fragment = activity.currentFragment as SearchFragment
        fragment.searchEditText.setText("aoi")
        val position = waitFor { fragment.tagAdapter.tags.indexOfFirst { it is SalonTag }.takeIf { it >= 0 } }
        val row = fragment.recyclerView.findViewHolderForAdapterPosition(position)!!.itemView
        assertEquals(listOf("Salon Aoi Shibuya", "(Tokyo)"), texts(row))
        // Name and prefecture side by side, not over each other.
        val (name, prefecture) = listOf("Salon Aoi Shibuya", "(Tokyo)").map { t -> find(row) { it is TextView && it.text.toString() == t }!! }
        assertTrue(name.right <= prefecture.left)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        find(row) { it.isClickable }!!.performClick()
        settle()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(SalonTopActivity::class.java.name, next.component!!.className)
        assertEquals("1001", next.getStringExtra("shopId"))
        val salon = Robolectric.buildActivity(SalonTopActivity::class.java, next).also { screens += it }.setup().get()
        waitFor { texts(salon.window.decorView, shownOnly = true).takeIf { "Salon Aoi Shibuya" in it } }
    }

    /**
     * Near me: "Current location" asks Play services' fused location provider for the device's
     * location (handed in here), and the results list the salons within reach, nearest first.
     */
    @Test
    fun nearMeListsSalonsByDistance() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        FusedLocationStandIn.location = Location("fused").apply { latitude = 35.4785; longitude = 139.6220 }
        try {
            val activity = openFromTheAppsStart()
            val fragment = activity.currentFragment as SearchFragment
            clickRow(fragment) { it is GPSTag }
            fragment.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            val next = waitFor { shadowOf(activity).nextStartedActivity }
            assertEquals(SearchResultActivity::class.java.name, next.component!!.className)
            val results = Robolectric.buildActivity(SearchResultActivity::class.java, next).also { screens += it }.setup().get()
            assertEquals((12 downTo 4).map { "Yokohama Hair $it" }, waitFor { SearchResultTest.listedSalons(results).takeIf { it.isNotEmpty() } })
            assertTrue(texts(results.window.decorView, shownOnly = true).contains("Nearest first"))
        } finally {
            FusedLocationStandIn.location = null
        }
    }

    /**
     * The menu and facility pickers narrow an area's results: perms are offered at Yokohama's odd
     * salons, parking at every third.
     */
    @Test
    fun theMenuAndFacilityPickersNarrowTheResults() {
        val activity = openFromTheAppsStart()
        val fragment = activity.currentFragment as SearchFragment
        clickRow(fragment) { it is NavigateAreaTag }
        listOf("Kanto", "Kanagawa", "Yokohama", "Choose menus", "Perm", "Confirm").forEach { clickText(activity, it) }
        assertEquals((1..11 step 2).map { "Yokohama Hair $it" }, search(activity, fragment))

        val again = Robolectric.buildActivity(SearchActivity::class.java, SearchActivity.createIntent(app, 0)).also { screens += it }.setup().get()
        settle()
        val second = again.currentFragment as SearchFragment
        // The first search comes back under recent searches, each row's name and prefecture apart.
        waitFor { second.tagAdapter.tags.takeIf { tags -> tags.any { it is HistoryTag } } }
        assertEquals(emptyList<String>(), overlaps(second.recyclerView))
        clickRow(second) { it is NavigateAreaTag }
        listOf("Yokohama", "Choose facilities and services", "Parking", "Confirm").forEach { clickText(again, it) }
        assertEquals((3..12 step 3).map { "Yokohama Hair $it" }, search(again, second))
    }

    /**
     * A date picked in the calendar leaves out the salons closed that day (Yokohama's odd salons
     * close on Tuesdays); a time range picked for it, those not open all of it (only the later
     * salons open till 21:00).
     */
    @Test
    fun theDateAndTimePickersNarrowTheResults() {
        val tuesday = LocalDate.now().with(TemporalAdjusters.next(DayOfWeek.TUESDAY))
        val activity = openFromTheAppsStart()
        val fragment = activity.currentFragment as SearchFragment
        clickRow(fragment) { it is NavigateAreaTag }
        listOf("Kanto", "Kanagawa", "Yokohama").forEach { clickText(activity, it) }
        pickDate(activity, tuesday)
        assertEquals((2..12 step 2).map { "Yokohama Hair $it" }, search(activity, fragment))

        val again = Robolectric.buildActivity(SearchActivity::class.java, SearchActivity.createIntent(app, 0)).also { screens += it }.setup().get()
        settle()
        val second = again.currentFragment as SearchFragment
        clickRow(second) { it is NavigateAreaTag }
        clickText(again, "Yokohama")
        pickDate(again, tuesday, "19:00" to "21:00")
        assertEquals(listOf(8, 10, 12).map { "Yokohama Hair $it" }, search(again, second))
    }

    /** "Pick a date" opens the calendar: the day's cell, then with [times] the period line's start and end pickers, and confirm. */
    private fun pickDate(activity: SearchActivity, day: LocalDate, times: Pair<String, String>? = null) {
        clickText(activity, "Pick a date")
        val calendar = activity.supportFragmentManager.fragments.filterIsInstance<CalendarFragment>().single()
        calendar.calendarView.setCurrentDate(Date.from(day.atStartOfDay(ZoneId.systemDefault()).toInstant()))
        settle()
        // The day's cell on the month shown (the pager's other months lie outside the screen).
        find(calendar.calendarView) { it is CheckedTextView && it.isShown && it.isEnabled && it.text.toString() == "${day.dayOfMonth}" && it.getGlobalVisibleRect(Rect()) }!!.performClick()
        settle()
        if (times != null) {
            calendar.periodText.performClick()
            settle()
            val dialog = activity.supportFragmentManager.findFragmentByTag(TimeDialogFragment.TAG) as TimeDialogFragment
            listOf(dialog.startPicker to times.first, dialog.endPicker to times.second).forEach { (picker, time) -> picker.value = picker.displayedValues.indexOf(time) }
            clickText(dialog.requireDialog().window!!.decorView, "OK")
        }
        calendar.binding.confirmButton.performClick()
        settle()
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

    private fun chooseGenre(fragment: SearchFragment, button: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        button.performClick()
        settle()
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

    /** Clicks the shown row with this text (the list rows of the area and railway screens, the pickers' rows and buttons). */
    private fun clickText(activity: SearchActivity, text: String) = clickText(activity.window.decorView, text)

    private fun clickText(root: View, text: String) {
        val view = waitFor { find(root) { it is TextView && it.isShown && it.text.toString() == text } }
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
