package jp.co.valvilio.beauty.android.ui.top

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import jp.co.valvilio.beauty.android.R
import jp.co.valvilio.beauty.android.texts
import jp.co.valvilio.beauty.android.ui.search.SearchActivity
import jp.co.valvilio.beauty.android.ui.start.StartActivity
import jp.co.valvilio.beauty.android.ui.top.tabs.commonview.CommonViewFragment
import jp.co.valvilio.beauty.android.ui.top.tabs.este.EsteFragment
import jp.co.valvilio.beauty.android.ui.top.tabs.hair.HairFragment
import jp.co.valvilio.beauty.android.ui.top.tabs.nail.NailFragment
import jp.co.valvilio.beauty.android.ui.top.tabs.relax.RelaxFragment
import jp.co.valvilio.beauty.android.ui.web.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.TopTabsBindingImpl

/**
 * The home screen the start opens once the first run is done: its genre tabs (hair, nail, esthe,
 * relax), each with the home content of its own genre, and the nail tab's design search.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class TopActivityTest {
    private fun settle() = repeat(15) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(30) }

    @Test
    fun startOpensTheHomeScreenWithItsFourGenreTabs() {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("pref_beauty_device", Context.MODE_PRIVATE).edit()
            .putBoolean("key_on_boarding_shown", true).putBoolean("key_on_mens_mode_shown", true).commit()
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        settle()
        val home = Robolectric.buildActivity(TopActivity::class.java, shadowOf(start).nextStartedActivity).setup().get()
        settle()

        val tabs = home.supportFragmentManager.fragments
            .filter { it is HairFragment || it is NailFragment || it is EsteFragment || it is RelaxFragment }
        assertEquals(listOf(HairFragment::class, NailFragment::class, EsteFragment::class, RelaxFragment::class), tabs.map { it::class })
        val content = tabs.map { tab -> tab.childFragmentManager.fragments.filterIsInstance<CommonViewFragment>().single() }
        assertEquals(listOf(0, 1, 2, 3), content.map { it.fixedTabPosition })

        // The hair tab's sections are titled for its genre (the cards' titles go with their cards,
        // hidden while they have nothing to list), and its day toggles show the app's own icons:
        // the inactive one, with the active one ready for a tap.
        val shown = texts(home.window.decorView, shownOnly = true)
        assertTrue("no \"Search Hair salons\" in $shown", "Search Hair salons" in shown)
        val cards = content.first().binding as TopTabsBindingImpl
        assertEquals(listOf("Favourite Hair salons", "Recently viewed Hair salons", "Recommended Hair salons"),
            listOf(cards.firstTitleText, cards.secondTitleText, cards.thirdTitleText).map { it.text.toString() })
        val today = content.first().binding.todayToggle
        assertEquals(color(app.getDrawable(R.drawable.ic_three_day)), color(today.drawable))
        assertEquals(color(app.getDrawable(R.drawable.ic_three_day_active)), color(today.activeButton))
    }

    private fun color(drawable: Drawable?) = (drawable as GradientDrawable).color!!.defaultColor

    @Test
    fun theNailTabsSearchOpensTheDesignSearchPageAndKeepsTheWordsAsAChip() {
        val top = HomeScreen.openTop()
        HomeScreen.clickText(top, "Nail")
        val nail = HomeScreen.fragments(top.supportFragmentManager).filterIsInstance<NailFragment>().single()
        val input = nail.searchView!!.binding.searchInput
        input.setText("french tips")
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)

        val page = "https://nail.corp.example/design/search/?keyword=french+tips&scid=app_nail_search"
        val web = Robolectric.buildActivity(WebViewActivity::class.java, HomeScreen.nextStarted(top)).setup().get()
        HomeScreen.settleUntil { shadowOf(web.webView).lastLoadedUrl != null }
        assertEquals(page, shadowOf(web.webView).lastLoadedUrl)
        assertFalse(web.isFinishing)

        // Back on the tab, the words stay as a chip that searches them again.
        HomeScreen.settle()
        HomeScreen.clickText(top, "french tips")
        assertEquals("https://nail.corp.example/design/search/?keyword=french+tips&scid=app_nail_history",
            HomeScreen.nextStarted(top).getStringExtra("url"))
    }

    @Test
    fun homeShowsItsSearchControlsLabelledInTheirSectionsAndTheAreaRowOpensTheAreaSearch() {
        val top = HomeScreen.openTop()
        val hair = top.supportFragmentManager.fragments.filterIsInstance<HairFragment>().single()
        val home = hair.childFragmentManager.fragments.filterIsInstance<CommonViewFragment>().single()
        val b = home.binding as TopTabsBindingImpl
        val shown = texts(b.root, shownOnly = true)
        assertTrue(shown.toString(), shown.containsAll(listOf("Area, station, salon name or keyword", "Near me", "Area", "Other day", "Search")))
        // Each day's date stands under its toggle, in its day's layout.
        listOf(b.todayLayout to b.todayLabel, b.tomorrowLayout to b.tomorrowLabel, b.saturdayLayout to b.saturdayLabel, b.sundayLayout to b.sundayLabel)
            .forEach { (day, label) -> assertTrue(label.isShown && label.text.isNotEmpty() && label.parent === day && day.height > 0) }
        // Logged out, with nothing favourite, viewed or recommended: the cards go with their titles.
        listOf(b.firstTitleText, b.secondTitleText, b.thirdTitleText).forEach { assertFalse(it.isShown) }
        // No area chosen yet: the search stays off.
        assertFalse(b.searchButton.isEnabled)
        // The hair tab's style search: a full-width field with its hint.
        assertEquals("Search hair styles", hair.binding.searchView.binding.searchInput.hint.toString())
        assertTrue(hair.binding.searchView.binding.searchInput.width > b.root.width / 2)

        // The hair-style row's pictures keep within their tiles, each name under its picture.
        val style = (hair.binding.recyclerView.getChildAt(0) as ViewGroup).getChildAt(0) as ImageView
        HomeScreen.settleUntil { style.drawable != null }
        HomeScreen.settle()
        assertTrue("${style.width}x${style.height}", style.height in 1..style.width)

        assertTrue(b.areaContainer.width > 0 && b.areaContainer.height > 0)
        b.areaContainer.performClick()
        assertEquals(SearchActivity::class.java.name, HomeScreen.nextStarted(top).component!!.className)
    }

    /** The hair tab's style-search history shows newest first, and keeps that order when the tab binds again. */
    @Test
    fun theHairStyleHistoryKeepsItsOrderWhenBoundAgain() {
        RuntimeEnvironment.getApplication().getSharedPreferences("freewordLog", Context.MODE_PRIVATE).edit()
            .putString("hairStylePref", "[\"bob\",\"perm\"]").commit()
        val top = HomeScreen.openTop()
        val hair = top.supportFragmentManager.fragments.filterIsInstance<HairFragment>().single()
        assertEquals(listOf("perm", "bob"), texts(hair.binding.tagsLayout))
        hair.binding.invalidateAll()
        hair.binding.executePendingBindings()
        assertEquals(listOf("perm", "bob"), texts(hair.binding.tagsLayout))
    }
}
