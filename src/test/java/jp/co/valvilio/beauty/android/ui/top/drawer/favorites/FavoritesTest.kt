package jp.co.valvilio.beauty.android.ui.top.drawer.favorites

import android.os.Looper
import android.view.View
import android.widget.AdapterView
import android.widget.CompoundButton
import android.widget.Spinner
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import jp.co.valvilio.beauty.android.find
import jp.co.valvilio.beauty.android.overlaps
import jp.co.valvilio.beauty.android.texts
import jp.co.valvilio.beauty.android.ui.top.drawer.Member
import jp.co.valvilio.beauty.android.ui.top.drawer.favorites.tabs.hair.HairFavoriteFragment
import jp.co.valvilio.beauty.android.ui.top.drawer.favorites.tabs.nail.NailFavoriteFragment
import jp.co.valvilio.beauty.android.ui.top.drawer.favorites.tabs.salon.SalonFavoriteFragment
import jp.co.valvilio.beauty.android.ui.top.drawer.favorites.tabs.staff.StaffFavoriteFragment
import jp.co.valvilio.beauty.android.ui.top.messageinbox.MessageInboxActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendData

/**
 * The favorites screen from the home screen's drawer link, logged in: each tab lists the member's
 * favorites the backend stand-in keeps, and unticking one removes it there.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class FavoritesTest {
    private val member by lazy { Member() }

    /** Closes the screens, and the favorites this test gave the member go again (the stand-in's data outlives the test). */
    @After
    fun close() {
        member.close()
        BackendData.favorites.clear()
    }

    /** Logs in from the home screen, then opens the favorites through the drawer's link. */
    private fun openFavorites(): FavoritesActivity {
        val top = member.openTop()
        top.onMessageBoxClick(top.window.decorView)
        member.awaitStart(top, MessageInboxActivity::class.java)
        top.onImageClicked("https://mypage.salon.corp.example/favorite/salon")
        val intent = member.awaitStart(top, FavoritesActivity::class.java)
        return member.open(FavoritesActivity::class.java, intent)
    }

    private fun checkTab(tab: Int, type: Class<out Fragment>, kind: String, ids: List<String>) {
        val favorites = BackendData.favoritesOf(member.user, kind)
        favorites.clear()
        favorites.addAll(ids)
        val screen = openFavorites()
        screen.mViewPager.setCurrentItem(tab, false)
        var list: RecyclerView? = null
        var fragment: Fragment? = null
        member.settle {
            fragment = screen.supportFragmentManager.fragments.firstOrNull { type.isInstance(it) }
            list = fragment?.view?.let { find(it) { v -> v is RecyclerView } } as RecyclerView?
            list?.layoutManager?.childCount == ids.size
        }
        assertEquals(ids.size, list!!.adapter!!.itemCount)
        // Rows with a name (salons, staff) show their own item's name; hair and nail rows show only a picture.
        val names = ids.map { nameOf(kind, it) }
        for (i in ids.indices) names[i]?.let { assertTrue(it in texts(list!!.layoutManager!!.getChildAt(i)!!, shownOnly = true)) }
        // A row's parts (picture, texts, buttons, the tick) lie side by side and below each other.
        assertEquals(emptyList<String>(), overlaps(list!!.layoutManager!!.getChildAt(0)!!))

        // Unticking the first item removes it from the stand-in once the toggle has settled (1 s).
        val removed = ids.toMutableSet()
        find(list!!.layoutManager!!.getChildAt(0)!!) { it is CompoundButton }!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        member.settle { favorites.size < ids.size }
        removed.removeAll(favorites)
        assertEquals(1, removed.size)
        assertEquals(ids.size - 1, favorites.size)

        // Choosing the genre again reloads the list: the recycled first row is bound to the remaining item.
        val kept = nameOf(kind, favorites.first()) ?: return
        val genres = find(fragment!!.view!!) { it is Spinner } as Spinner
        (fragment as AdapterView.OnItemSelectedListener).onItemSelected(genres, null, genres.selectedItemPosition, 0)
        member.settle { list!!.adapter!!.itemCount == ids.size - 1 && list!!.layoutManager!!.childCount == ids.size - 1 }
        val texts = texts(list!!.layoutManager!!.getChildAt(0)!!, shownOnly = true)
        assertTrue(texts.toString(), kept in texts && nameOf(kind, removed.first())!! !in texts)
    }

    /** The name the stand-in gives a favorite salon or stylist (hair and nail designs have none on their rows). */
    private fun nameOf(kind: String, id: String): String? = when (kind) {
        "shops" -> BackendData.salon(id)!!.name
        "staffs" -> BackendData.salons.flatMap { BackendData.staffOf(it) }.first { it["id"] == id }["name"] as String
        else -> null
    }

    @Test
    fun salonTabListsAndRemoves() = checkTab(0, SalonFavoriteFragment::class.java, "shops", listOf("1001", "1002"))

    @Test
    fun staffTabListsAndRemoves() = checkTab(1, StaffFavoriteFragment::class.java, "staffs", listOf("100101", "100202"))

    @Test
    fun hairTabListsAndRemoves() = checkTab(2, HairFavoriteFragment::class.java, "styles", listOf("100121", "100222"))

    @Test
    fun nailTabListsAndRemoves() = checkTab(3, NailFavoriteFragment::class.java, "nails", listOf("100321", "100322"))

    @Test
    fun unpublishedFavoritesAreCountedAndRemovedOnRequest() {
        // 999901 names no stylist of any salon: the stand-in reports it unpublished.
        val favorites = BackendData.favoritesOf(member.user, "staffs")
        favorites.clear()
        favorites.addAll(listOf("100101", "999901"))
        val screen = openFavorites()
        screen.mViewPager.setCurrentItem(1, false)
        var page: View? = null
        member.settle {
            page = screen.supportFragmentManager.fragments.firstOrNull { it is StaffFavoriteFragment }?.view
            page?.let { "1 no longer published" in texts(it, shownOnly = true) } == true
        }
        assertTrue(texts(page!!, shownOnly = true).contains("1 no longer published"))
        // The count stands beside the remove link, not over it.
        val count = find(page!!) { it is android.widget.TextView && it.text.toString() == "1 no longer published" }!!
        assertEquals(emptyList<String>(), overlaps(count.parent as View))

        var button = find(page!!) { it is android.widget.TextView && it.text.toString() == "Remove unpublished favourites" }!!
        while (!button.isClickable) button = button.parent as View
        button.performClick()
        // The stand-in drops it before the app has its answer: wait for the page as well.
        member.settle { favorites.size == 1 && "1 no longer published" !in texts(page!!, shownOnly = true) }
        assertEquals(setOf("100101"), favorites.toSet())
        assertTrue("1 no longer published" !in texts(page!!, shownOnly = true))
    }
}
