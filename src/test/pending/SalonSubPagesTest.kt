// PENDING (salon2): special feature and staff details from the salon top. The view models come from
// SalonPagesViewModelFactory and the stand-in answers them (Salon2Data), but from the salon top
// the special feature list showed no rows (its fragment_salon_tokushu_list layout keeps the list
// outside its state flipper, and the rows' texts were not found), and the staff row "Ken Salon" in
// the salon top's staff section has no click listener on it or its parents.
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
        val screens = SalonScreens("1001", "H000001")
        screens.tap(R.id.tabSpecialMenu)
        screens.tapText("Head spa week")
        screens.waitForText("Head spa week: a seasonal offer.")
    }

    /** A staff member of the salon top opens with their details. */
    @Test
    fun aStaffMemberOpensWithTheirDetails() {
        val screens = SalonScreens("1001", "H000001")
        screens.tapText("Ken Salon")
        screens.waitForText("Hello from Ken Salon.")
    }
}
