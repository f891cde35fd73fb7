package jp.co.valvilio.beauty.android.ui.salontop.cataloglist

import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import java.time.Duration
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.beauty.android.R
import jp.co.valvilio.beauty.android.ui.salontop.pages.SalonScreens
import jp.co.valvilio.beauty.android.ui.top.HomeScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SalonCatalogTest {

    /** The salon top's style link lists the salon's styles; one opens with its details. */
    @Test
    fun catalogListOpensAStylesDetails() {
        HomeScreen.openTop() // the app's start, which syncs the app master (the details' image base URL)
        val screens = SalonScreens("1001", "slnH000001001")
        screens.tapText("See all hair styles")
        val root = screens.activity.supportFragmentManager.fragments.first { it is SalonCatalogListFragment }.requireView()
        val grid = root.findViewById<RecyclerView>(R.id.view_flipper)!!
        screens.waitUntil("the salon's styles") { (grid.adapter?.itemCount ?: 0) == 2 && grid.childCount == 2 }
        val count = (root.findViewById<android.view.ViewGroup>(R.id.appBar)!!.getChildAt(0) as android.view.ViewGroup).getChildAt(1) as TextView
        assertEquals("2 photos", count.text.toString())
        // Each style's tile shows its picture, or the plain placeholder in its place.
        assertTrue((grid.getChildAt(0) as android.view.ViewGroup).getChildAt(0).width > 0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        grid.getChildAt(0).performClick()
        screens.settle()
        // The first style's details: its name, menu and styling from the backend.
        screens.waitForText("Cut + Colour")
        assertTrue(screens.texts().containsAll(listOf("Style 1 of Salon Aoi Shibuya", "Blow dry")))
        // Its picture pager takes room and shows the style's picture.
        val pictures = screens.activity.findViewById<android.view.ViewGroup>(R.id.tab_layout)!!
        screens.waitUntil("the style's picture") { ((pictures.getChildAt(0) as android.view.ViewGroup).getChildAt(0) as? ImageView)?.drawable != null }
        assertTrue("${pictures.width}x${pictures.height}", pictures.width > 0 && pictures.height > 0)
    }
}
