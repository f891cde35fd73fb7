package jp.co.valvilio.beauty.android.ui.search.searchresult

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import jp.co.valvilio.beauty.android.ui.salontop.SalonTopActivity
import jp.co.valvilio.beauty.android.R
import jp.co.valvilio.beauty.android.find
import jp.co.valvilio.beauty.android.onScreen
import jp.co.valvilio.beauty.android.overlaps
import jp.co.valvilio.beauty.android.texts
import jp.co.valvilio.beauty.android.ui.custom.SortItemRadioButton
import jp.co.valvilio.beauty.android.ui.search.sortdialog.SortDialogFragment
import jp.co.valvilio.beauty.android.ui.search.tags.AreaTag
import jp.co.valvilio.beauty.android.ui.search.tags.DateTag
import jp.co.valvilio.beauty.android.ui.search.tags.FreeWordTag
import jp.co.valvilio.beauty.android.ui.search.tags.StationTag
import java.time.Duration
import jp.co.valvilio.beauty.android.settle
import unnamed.ShopListAdapter
import unnamed.ShopSort
import jp.co.valvilio.beauty.android.ui.search.tags.Tag
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import stubs.backend.BackendData
import stubs.playservices.StandInMapView

/**
 * The search result screen as the app opens it (SearchResultActivity's intents): the salons the
 * backend stand-in finds for the chosen tags, listed in SearchResultFragment.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SearchResultTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val screens = mutableListOf<ActivityController<*>>()

    /** The screens close, so their fragments leave the app's event bus (it outlives the test). */
    @After
    fun closeScreens() {
        screens.reversed().forEach { runCatching { it.pause().stop().destroy() } }
    }

    /** An area search (the tag as a suggestion gives it) lists the area's hair salons and counts them in the title. */
    @Test
    fun areaSearchListsTheAreasSalons() {
        val activity = open(AreaTag("Shibuya", "13", "13001", "area/13001", "Area"))
        assertEquals(listOf("Salon Aoi Shibuya"), listedSalons(activity))
        assertEquals("Search results (1)", activity.dataBinding.titleText.text.toString())
        // The card's "Available today" label reads on its background (it was red on a red bar).
        val label = (resultFragment(activity).recyclerView.findViewHolderForAdapterPosition(0) as ShopListAdapter.ShopViewHolder).binding.detailsBinding.tagsLayout.getChildAt(0) as TextView
        assertEquals("Available today", label.text.toString())
        assertNotEquals((label.background as GradientDrawable).color!!.defaultColor, label.currentTextColor)
    }

    /** A card's favorite box, once it settles, registers the salon as a favorite of the device; unchecking takes it off again. */
    @Test
    fun favoriteToggleOnACardRegistersTheSalon() {
        BackendData.favoritesOf(null, "shops").remove("1001") // the stand-in keeps favorites for the run
        val activity = open(AreaTag("Shibuya", "13", "13001", "area/13001", "Area"))
        val list = resultFragment(activity).recyclerView
        listedSalons(activity)
        val box = (list.findViewHolderForAdapterPosition(0) as ShopListAdapter.ShopViewHolder).binding.detailsBinding.checkBox
        box.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        settle()
        assertTrue(box.isChecked)
        assertTrue("1001" in BackendData.favoritesOf(null, "shops"))

        box.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        settle()
        assertFalse("1001" in BackendData.favoritesOf(null, "shops"))
    }

    /** A station search lists the hair salons by the station. */
    @Test
    fun stationSearchListsTheStationsSalons() {
        val activity = open(StationTag("Shibuya", "13", "S101", "station/S101", "Station"))
        assertEquals(listOf("Salon Aoi Shibuya"), listedSalons(activity))
    }

    /** The sort dialog's "cheaper" order (a word search's sheet, with "Best match" and its divider) asks the list again, cheapest first. */
    @Test
    fun sortOrderChangesTheList() {
        val activity = open(SearchResultActivity.createSuggestSearchIntent(app, 0, hashMapOf<Int, Tag>(17 to FreeWordTag("Yokohama Hair")), null, LinkedHashMap()))
        val fragment = resultFragment(activity)
        assertEquals("Yokohama Hair 1", fragment.shopList.first().name)

        fragment.binding.sortButton.performClick()
        settle()
        val dialog = activity.supportFragmentManager.findFragmentByTag(SortDialogFragment.TAG) as SortDialogFragment
        // Each order's button, name and description side by side and one under the other, not over each other.
        assertEquals(emptyList<String>(), overlaps(dialog.requireDialog().window!!.decorView))
        // The option and Confirm are shown, sized and inside the sheet (a divider once took its whole height).
        val sheet = dialog.requireDialog().window!!.decorView
        val cheaper = sheet.findViewById<View>(R.id.text_cheaper)!!
        for (v in listOf(cheaper, dialog.binding.confirmButton)) assertTrue(v.isShown && v.width > 0 && v.height > 0 && onScreen(sheet).contains(onScreen(v)))
        // Tapped as a finger would, on its radio circle: the row takes the tap.
        val circle = IntArray(2).also { (cheaper as SortItemRadioButton).radioButton.getLocationInWindow(it) }.map { it + 8f }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) sheet.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, circle[0], circle[1], 0))
        settle()
        dialog.binding.confirmButton.performClick()
        settle()
        assertEquals(ShopSort.CHEAPER, fragment.viewModel.sortType.get())
        assertEquals((12 downTo 3).map { "Yokohama Hair $it" }, fragment.shopList.map { it.name })
    }

    /** Scrolling to the end of the first ten salons loads the next page into the list. */
    @Test
    fun scrollingLoadsTheNextPage() {
        val activity = open(yokohama)
        val fragment = resultFragment(activity)
        assertEquals(10, fragment.shopList.size)

        fragment.recyclerView.scrollToPosition(9)
        settle()
        assertEquals((1..12).map { "Yokohama Hair $it" }, fragment.shopList.map { it.name })
        assertEquals(12, fragment.recyclerView.adapter!!.itemCount)
    }

    /** An area without hair salons shows the list's no-data state. */
    @Test
    fun searchWithoutMatchShowsNoData() {
        val activity = open(AreaTag("Umeda", "27", "27001", "area/27001", "Area"))
        val fragment = resultFragment(activity)
        assertEquals(2, fragment.binding.viewFlipper.displayedChild)
        assertEquals("Search results (0)", activity.dataBinding.titleText.text.toString())
    }

    /**
     * The map button opens the map view over the same search (its pins and cards wait for the Google
     * map, which needs Play services); back returns to the list and its count.
     */
    @Test
    fun mapButtonOpensTheMapViewAndBackReturnsToTheList() {
        val activity = open(yokohama)
        resultFragment(activity).binding.mapButton.performClick()
        settle()
        val map = activity.supportFragmentManager.findFragmentByTag(SearchResultMapsFragment.SEARCH_RESULT_MAPS_FRAGMENT_TAG) as SearchResultMapsFragment
        assertTrue(map.isVisible)
        assertEquals("Salons on the map", map.binding.titleText.text.toString())
        assertEquals(resultFragment(activity).viewModel.tagMap.get(), map.viewModel.activeTags.get())
        assertFalse(activity.viewModel.isSearchEnabled.get())

        activity.dataBinding.backButton.performClick()
        settle()
        assertTrue(resultFragment(activity).isVisible)
        assertTrue(activity.viewModel.isSearchEnabled.get())
        assertEquals("Search results (12)", activity.dataBinding.titleText.text.toString())
    }

    /**
     * The map view (Play services' map) pins the salons its cards show, the first one selected; a
     * tap on a pin selects it and scrolls to its card, and a card's tap opens that salon's page.
     */
    @Test
    fun mapViewShowsTheSameSalonsAsPinsAndCards() {
        val activity = open(yokohama)
        resultFragment(activity).binding.mapButton.performClick()
        settle()
        // The pins fade in.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val fragment = activity.supportFragmentManager.findFragmentByTag(SearchResultMapsFragment.SEARCH_RESULT_MAPS_FRAGMENT_TAG) as SearchResultMapsFragment
        val map = find(fragment.requireView()) { it is StandInMapView } as StandInMapView

        val cards = fragment.binding.resultList
        cards.measure(View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        cards.layout(0, 0, 20000, 800)
        val names = BackendData.salons.map { it.name }
        val salons = (0 until cards.childCount).flatMap { texts(cards.getChildAt(it)) }.filter { it in names }.map { name -> BackendData.salons.first { it.name == name } }
        assertEquals(12, salons.size)
        val pins = map.shownPins().map { it.first }
        assertTrue(pins.size >= 5)
        assertTrue(pins.all { pin -> salons[pin.snippet!!.toInt()].let { LatLng(it.lat.toDouble(), it.lng.toDouble()) } == pin.position })
        assertEquals(listOf(R.drawable.pin_location_red) + List(11) { R.drawable.pin_location_maroon }, map.map.pins.sortedBy { it.snippet!!.toInt() }.map { it.icon })

        // The cards as the screen shows them, one at a time.
        cards.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        cards.layout(0, 0, 1080, 800)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val (third, at) = map.shownPins().first { it.first.snippet == "2" }
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            map.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at.x.toFloat(), at.y - 4f, 0))
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        settle()
        assertEquals(R.drawable.pin_location_red, third.icon)
        assertEquals(R.drawable.pin_location_maroon, map.map.pins.first { it.snippet == "0" }.icon)
        assertEquals(2, (cards.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition())

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        cards.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(SalonTopActivity::class.java.name, next.component!!.className)
        assertEquals(salons[2].id.toString(), next.getStringExtra("shopId"))
    }

    private val yokohama = AreaTag("Yokohama", "14", "14001", "area/14001", "Area")

    private fun resultFragment(activity: SearchResultActivity) =
        activity.supportFragmentManager.findFragmentByTag(SearchResultFragment.SEARCH_RESULT_FRAGMENT_TAG) as SearchResultFragment

    private fun open(tag: Tag, date: DateTag? = null) = open(SearchResultActivity.createTagIntent(app, 0, tag, date))

    private fun open(intent: Intent): SearchResultActivity {
        val activity = Robolectric.buildActivity(SearchResultActivity::class.java, intent).also { screens += it }.setup().get()
        settle()
        return activity
    }

    companion object {
        /** The salon names on the list's cards, the list laid out tall enough for every card. */
        fun listedSalons(activity: SearchResultActivity): List<String> {
            val list: RecyclerView = activity.findViewById(R.id.rvReservationList)!!
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 20000)
            val names = BackendData.salons.map { it.name }
            return (0 until list.childCount).flatMap { texts(list.getChildAt(it)) }.filter { it in names }.distinct()
        }
    }
}
