package jp.co.valvilio.beauty.android.ui.reservationsteps.reservationconfirm

import android.content.Intent
import jp.co.valvilio.beauty.android.common.App
import jp.co.valvilio.beauty.android.domain.model.reservation.ReservationInformation
import jp.co.valvilio.beauty.android.domain.model.reservation.SelectedCoupon
import jp.co.valvilio.beauty.android.ui.reservationsteps.ReservationStepsActivity
import jp.co.valvilio.beauty.android.ui.reservationsteps.StepsScreen
import jp.co.valvilio.beauty.android.ui.reservationsteps.logIn
import jp.co.valvilio.beauty.android.ui.reservationsteps.openFromReserveButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Logged in through the sign-in stand-in, with a menu chosen in the reservation steps, the
 * confirmation step takes a coupon and points: the price after them is the menu's less both, and
 * points above the booking's maximum are refused.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CouponAndPointsTest {
    private val app get() = RuntimeEnvironment.getApplication() as App

    @Test
    fun couponAndPointsLowerThePriceAndPointsAboveTheMaximumAreRefused() {
        logIn(app)
        val screen = openFromReserveButton(app)
        screen.toConfirmation("Aya Salon")
        screen.settle(2000)
        // The points the booking earns, whole: the menu's point-back.
        assertTrue(screen.texts().toString(), listOf("Points earned", "55 pts").all { it in screen.texts() })
        // A coupon: its discount comes off the menu's price.
        screen.click("Change coupon")
        screen.waitForText("Spring ¥500 off")
        screen.click("Spring ¥500 off")
        screen.waitForText("-¥500")
        assertTrue(screen.texts().toString(), " ¥5,000" in screen.texts())
        // Points: the booking may use up to 1,000 (the member's monthly limit on the stand-in); more is refused.
        screen.clickAfter("Points (1 pt = 1 yen)", "Change")
        screen.waitForText("Up to 1,000 points can be used for this booking.")
        screen.click("Use some points")
        screen.type(0, "1200")
        assertEquals("", screen.pointField())
        screen.type(0, "800")
        assertEquals("800", screen.pointField())
        screen.click("Use these points")
        screen.waitForText("-¥800")
        // 5,500 less the coupon's 500 and 800 points.
        assertTrue(screen.texts().toString(), " ¥4,200" in screen.texts())
    }

    /** A coupon brought from My coupons (no visit-date condition) still applies once a slot is chosen, and the steps go on to the confirmation. */
    @Test
    fun aCouponBroughtFromMyCouponsStaysAppliedOnceASlotIsChosen() {
        logIn(app)
        val coupon = SelectedCoupon(couponName = "Spring ¥500 off", couponCd = "CP1", discountValue = "500", isSelectedFromReservation = false)
        val intent = Intent(app, ReservationStepsActivity::class.java)
            .putExtra("reservationData", ReservationInformation("slnH000001006", selectedCoupon = coupon))
        val screen = StepsScreen(Robolectric.buildActivity(ReservationStepsActivity::class.java, intent).setup().get())
        screen.waitForText("Choose a menu")
        screen.settle()
        screen.toConfirmation("Aya Salon")
        assertTrue(screen.texts().toString(), "Spring ¥500 off" in screen.texts())
    }
}
