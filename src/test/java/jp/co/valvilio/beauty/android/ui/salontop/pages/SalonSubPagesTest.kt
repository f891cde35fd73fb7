package jp.co.valvilio.beauty.android.ui.salontop.pages

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.beauty.android.R
import jp.co.valvilio.beauty.android.find
import jp.co.valvilio.beauty.android.onScreen
import jp.co.valvilio.beauty.android.overlaps
import jp.co.valvilio.beauty.android.texts
import jp.co.valvilio.beauty.android.ui.top.HomeScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SalonSubPagesTest {

    /** The special features tab lists the salon's features (picture, title and price side by side); one opens with its details. */
    @Test
    fun aSpecialFeatureOpensFromTheList() {
        HomeScreen.openTop() // the app's start, which syncs the app master (the pictures' base URL)
        val screens = SalonScreens("1001", "slnH000001001")
        screens.tap(R.id.tabSpecialMenu)
        var row: View? = null
        screens.waitUntil("the \"Spring colour\" row with its picture") {
            row = find(screens.activity.window.decorView) { it.parent is RecyclerView && texts(it, shownOnly = true).containsAll(listOf("Spring colour", "5500")) &&
                find(it) { v -> (v as? ImageView)?.drawable != null } != null }
            row != null
        }
        val parts = listOf<(View) -> Boolean>({ it is ImageView }, { (it as? TextView)?.text?.toString() == "Spring colour" }, { (it as? TextView)?.text?.toString() == "5500" }).map { find(row!!, it)!! }
        parts.forEach { assertTrue("$it ${it.width}x${it.height}", it.isShown && it.width > 0 && it.height > 0) }
        assertTrue(onScreen(parts[0]).right <= minOf(onScreen(parts[1]).left, onScreen(parts[2]).left))
        assertEquals(emptyList<String>(), overlaps(row!!))
        screens.tapText("Head spa week")
        screens.waitForText("Head spa week: a seasonal offer.")
    }

    /** The staff tab lists the salon's staff; one opens with their details. */
    @Test
    fun aStaffMemberOpensFromTheStaffList() {
        val screens = SalonScreens("1001", "slnH000001001")
        screens.tap(R.id.tabSalonStaff)
        screens.tapText("Ken Salon")
        screens.waitForText("Hello from Ken Salon.")
    }
}
