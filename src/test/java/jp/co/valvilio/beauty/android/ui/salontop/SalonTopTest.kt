package jp.co.valvilio.beauty.android.ui.salontop

import androidx.recyclerview.widget.RecyclerView
import io.reactivex.schedulers.Schedulers
import jp.co.valvilio.beauty.android.R
import jp.co.valvilio.beauty.android.settle
import jp.co.valvilio.beauty.android.texts
import jp.co.valvilio.beauty.android.ui.salontop.pages.SalonScreens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.AppDatabaseProvider
import unnamed.SalonTopAdapter

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SalonTopTest {

    /** A salon opened from a search result shows its details, menus, staff and styles from the backend, and goes into the browsing history. */
    @Test
    fun salonOpensWithItsDetailsAndIsRecordedAsBrowsed() {
        val activity = SalonScreens("1001", "slnH000001001").activity
        val app = activity.application
        settle()
        // The salon top's sections, scrolled through one by one.
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView2)!!
        val shown = (0 until list.adapter!!.itemCount).flatMap { i ->
            list.scrollToPosition(i)
            settle()
            texts(list)
        }.toSet() + texts(activity.window.decorView)
        assertTrue(shown.containsAll(listOf("Salon Aoi Shibuya", "Cut (hair) (55 pt back)", "Cut + Colour (hair)", "Aya Salon", "Style 1 of Salon Aoi Shibuya", "Hair Studio Kaze", "Book online")))
        // Recorded in the browsing history of its genre (hair is 0 there).
        val browsed = AppDatabaseProvider(app).createDatabase().locationDao.recentShopExIds(0).subscribeOn(Schedulers.io()).blockingGet()
        assertEquals(listOf("slnH000001001"), browsed)
    }

    /** A row bound again (as on a refresh) keeps one dot per page under its pager: the menus, the features and the salon's pictures. */
    @Test
    fun aReboundRowKeepsOneDotPerPage() {
        val activity = SalonScreens("1001", "slnH000001001").activity
        settle()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView2)!!
        val adapter = list.adapter as SalonTopAdapter
        val dots = (0 until adapter.itemCount).mapNotNull { i ->
            list.scrollToPosition(i)
            settle()
            val holder = list.findViewHolderForAdapterPosition(i) as SalonTopAdapter.SalonTopHolder
            val container = when (holder) {
                is SalonTopAdapter.MenuHolder -> holder.binding.container
                is SalonTopAdapter.TokushuHolder -> holder.binding.container
                is SalonTopAdapter.SlotHolder -> holder.binding.actionContainer
                else -> return@mapNotNull null
            }
            val first = container.childCount
            adapter.bindViewHolder(holder, i)
            "${holder.javaClass.simpleName} $first" to "${holder.javaClass.simpleName} ${container.childCount}"
        }
        assertEquals(dots.map { it.first }, dots.map { it.second })
    }
}
