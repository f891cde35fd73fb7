package jp.co.valvilio.beauty.android.ui.salontop.reservationslot

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import jp.co.valvilio.beauty.android.R
import jp.co.valvilio.beauty.android.find
import jp.co.valvilio.beauty.android.settle
import jp.co.valvilio.beauty.android.ui.salontop.SalonTopActivity
import jp.co.valvilio.beauty.android.ui.salontop.pages.SalonScreens
import org.robolectric.Shadows.shadowOf

/**
 * The slot grid tests' way in: salon 1001's top, scrolled to its free-slot button, which is tapped.
 * The top and the slot grid's view.
 */
fun openSlotGrid(): Pair<SalonTopActivity, View> {
    val activity = SalonScreens("1001", "slnH000001001").activity
    settle()
    val list = activity.findViewById<RecyclerView>(R.id.recyclerView2)!!
    var button: View? = null
    for (i in 0 until list.adapter!!.itemCount) {
        list.scrollToPosition(i); settle()
        button = find(list) { it is TextView && it.text.toString() == "See free slots" }
        if (button != null) break
    }
    // The device has been up a while (taps within a second of the clock's start are ignored).
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    button!!.performClick()
    settle()
    return activity to activity.supportFragmentManager.fragments.first { it is ReservationSlotFragment }.requireView()
}
