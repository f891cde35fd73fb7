package jp.co.valvilio.beauty.android.ui.salontop.reservationslot

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import java.time.DayOfWeek
import java.time.Duration
import java.time.LocalDate
import jp.co.valvilio.beauty.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import r10.one.auth.LoginDriver
import jp.co.valvilio.beauty.android.common.App
import kotlinx.coroutines.Job
import r10.one.auth.internal.openid.authorization.AuthorizationManagementActivity
import unnamed.SalonTopViewModel
import jp.co.valvilio.beauty.android.cells
import jp.co.valvilio.beauty.android.find
import jp.co.valvilio.beauty.android.settle
import jp.co.valvilio.beauty.android.texts

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w360dp-h3000dp")
class ReservationSlotPagingTest {

    /** The slot grid pages to the next week and back; tapping a free slot of the next week starts a reservation, which asks a logged-out user to log in. */
    @Test
    fun nextWeekPagesAndAFreeSlotStartsAReservation() {
        val (activity, root) = openSlotGrid()
        val app = activity.application
        val next = find(root) { it is TextView && it.text.toString() == "Next week" }!!
        assertEquals(View.GONE, find(root) { it is TextView && it.text.toString() == "Previous week" }!!.visibility)
        next.performClick()
        settle()
        // The next seven days: the week after today's, and the way back open.
        val week = LocalDate.now().plusDays(7)
        val shown = texts(root)
        assertTrue(shown.any { it.startsWith("${week.monthValue}/${week.dayOfMonth}(") })
        assertFalse(shown.any { it.startsWith("${week.minusDays(7).monthValue}/${week.minusDays(7).dayOfMonth}(") })
        val previous = find(root) { it is TextView && it.text.toString() == "Previous week" }!!
        assertEquals(View.VISIBLE, previous.visibility)
        // Back to this week, where the way back closes again; then forward once more.
        previous.performClick()
        settle()
        assertTrue(texts(root).any { it.startsWith("${week.minusDays(7).monthValue}/${week.minusDays(7).dayOfMonth}(") })
        assertEquals(View.GONE, previous.visibility)
        next.performClick()
        settle()
        // The 10:00 slot of the first open day (the stand-in closes on Mondays) is free.
        val day = (0..6).first { week.plusDays(it.toLong()).dayOfWeek != DayOfWeek.MONDAY }
        val grid = root.findViewById<RecyclerView>(R.id.firstList)!!
        val cell = cells(grid.findViewHolderForAdapterPosition(day)!!.itemView).first()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // Logged out: the reservation of that slot is kept and the sign-in screen opens (the user backs out of it).
        val driver = LoginDriver(app, "member@beauty.example", "", backOutOfLoginPage = true)
        cell.performClick()
        settle()
        val started = ViewModelProvider(activity)[SalonTopViewModel::class.java].reservationInformation!!
        assertEquals("slnH000001001", started.shopExId)
        assertEquals(week.plusDays(day.toLong()).toString() to "10:00", started.slot!!.date to started.slot!!.time)
        var signIn = false
        driver.runUntil { signIn = shadowOf(app).peekNextStartedActivity()?.component?.className == AuthorizationManagementActivity::class.java.name; signIn }
        assertTrue(signIn)
        driver.runUntil { (app as App).authManager.coroutineContext[Job]!!.children.none { it.isActive } }
    }
}
