package jp.co.valvilio.beauty.android.ui.salontop.reservationslot

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.beauty.android.R
import jp.co.valvilio.beauty.android.ui.salontop.pages.SalonScreens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import jp.co.valvilio.beauty.android.cells
import jp.co.valvilio.beauty.android.find
import jp.co.valvilio.beauty.android.texts

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w360dp-h3000dp")
class ReservationSlotTest {

    /** The salon top's free-slot button opens the grid of a week's slots from the backend. */
    @Test
    fun slotGridShowsAWeekOfTheSalonsSlots() {
        val activity = SalonScreens("1001", "H000001").activity
        settle()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView2)!!
        var button: View? = null
        for (i in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(i); settle()
            button = find(list) { it is TextView && it.text.toString() == "See free slots" }
            if (button != null) break
        }
        // The device has been up a while (taps within a second of the clock's start are ignored).
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        button!!.performClick()
        settle()
        val fragment = activity.supportFragmentManager.fragments.first { it is ReservationSlotFragment }
        val root = fragment.requireView()
        val dates = root.findViewById<RecyclerView>(R.id.secondList)!!
        val grid = root.findViewById<RecyclerView>(R.id.firstList)!!
        // A week from today, one column of slot cells per day, hourly rows from the salon's hours.
        val today = java.time.LocalDate.now()
        val shown = texts(root)
        assertEquals(7, dates.adapter!!.itemCount)
        assertEquals(7, grid.adapter!!.itemCount)
        assertTrue(shown.any { it.startsWith("${today.monthValue}/${today.dayOfMonth}(") })
        assertTrue(shown.any { it.startsWith("${today.plusDays(6).monthValue}/${today.plusDays(6).dayOfMonth}(") })
        assertTrue(shown.containsAll(listOf("10:00", "17:00")))
        assertTrue(cells(grid).isNotEmpty())
    }

    private fun settle() {
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(25)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
