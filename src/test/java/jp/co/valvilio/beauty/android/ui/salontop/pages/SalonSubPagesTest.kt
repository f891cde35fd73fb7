package jp.co.valvilio.beauty.android.ui.salontop.pages

import jp.co.valvilio.beauty.android.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SalonSubPagesTest {

    /** The special features tab lists the salon's features; one opens with its details. */
    @Test
    fun aSpecialFeatureOpensFromTheList() {
        val screens = SalonScreens("1001", "slnH000001001")
        screens.tap(R.id.tabSpecialMenu)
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
