package jp.co.valvilio.beauty.android.ui.salontop.reservationslot

import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.beauty.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import jp.co.valvilio.beauty.android.cells
import jp.co.valvilio.beauty.android.texts

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w360dp-h3000dp")
class ReservationSlotTest {

    /** The salon top's free-slot button opens the grid of a week's slots from the backend. */
    @Test
    fun slotGridShowsAWeekOfTheSalonsSlots() {
        val (_, root) = openSlotGrid()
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
}
