package jp.co.valvilio.beauty.android.ui.salontop.menu

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import jp.co.valvilio.beauty.android.R
import jp.co.valvilio.beauty.android.ui.salontop.menufilter.SalonMenuFilterFragment
import jp.co.valvilio.beauty.android.ui.salontop.pages.SalonScreens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import jp.co.valvilio.beauty.android.find
import jp.co.valvilio.beauty.android.texts

@RunWith(RobolectricTestRunner::class)
// A tall screen, so the whole list is laid out at once.
@Config(sdk = [35], qualifiers = "w360dp-h3000dp")
class SalonMenuListTest {

    /**
     * The salon's menu list, opened from the salon top's menu tab: sorted by price from high to
     * low through the sort spinner, then narrowed to one category through the filter screen.
     */
    @Test
    fun menuListSortsByPriceAndFiltersByCategory() {
        val activity = SalonScreens("1001", "slnH000001001").activity
        settle()
        click(activity.findViewById<View>(R.id.tabSalonMenus)!!)
        assertTrue(activity.supportFragmentManager.fragments.any { it is SalonMenuListFragment && it.isVisible })
        val list = activity.findViewById<RecyclerView>(R.id.menuList2)!!
        // The special menu first, then the "Cut" and "Treatment" categories in the salon's order.
        assertEquals(listOf("Cut + Colour (hair)", "Cut (hair)", "Cut + Colour (hair)", "Treatment (hair)"), menuNames(list, 4))

        activity.findViewById<CustomSpinner>(R.id.spinnerFilter)!!.setSelection(2)
        settle()
        assertEquals(listOf("Cut + Colour (hair)", "Cut + Colour (hair)", "Cut (hair)", "Treatment (hair)"), menuNames(list, 4))

        click(find(activity.window.decorView) { it is TextView && it.text.toString() == "Filter" && it.isShown }!!)
        val filter = activity.supportFragmentManager.fragments.first { it is SalonMenuFilterFragment }
        val treatment = find(filter.requireView()) { it is CheckBox && it.text.toString() == "Treatment" }!!
        (treatment.parent as View).performClick()
        settle()
        click(find(filter.requireView()) { it is TextView && it.text.toString() == "Apply" }!!)
        assertEquals(listOf("Treatment (hair)"), menuNames(list, 1))
        // The header, bound before the filter, now names it (binding.selectedFilter goes through the setter).
        assertTrue(find(activity.window.decorView) { it is TextView && it.text.toString() == "Filter: Treatment" } != null)
    }

    /** The menu names the list shows, once it shows [count] of them (the answer comes from the stand-in). */
    private fun menuNames(list: RecyclerView, count: Int): List<String> {
        fun names() = (0 until list.childCount).mapNotNull { i -> texts(list.getChildAt(i)).firstOrNull { it.endsWith("(hair)") } }
        repeat(100) { if (names().size == count) return names(); settle() }
        return names()
    }

    private fun click(view: View) {
        // Clicks are debounced by a second of uptime.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        view.performClick()
        settle()
    }

    /** Lets the app's background work answer and the main looper run its frames (bindings rebind on the next frame). */
    private fun settle() {
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(25)
        }
    }
}
