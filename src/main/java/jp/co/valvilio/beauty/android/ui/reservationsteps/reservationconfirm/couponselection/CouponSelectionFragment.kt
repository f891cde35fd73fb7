package jp.co.valvilio.beauty.android.ui.reservationsteps.reservationconfirm.couponselection

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import jp.co.valvilio.beauty.android.ui.reservationsteps.ReservationStepFragment
import unnamed.AnalyticsTracker2
import unnamed.CouponPresenter
import unnamed.CouponSelectionListScreen

/**
 * Coupon selection step: the member's coupons usable for the chosen menus and date.
 */
class CouponSelectionFragment : ReservationStepFragment(), AnalyticsTracker2 {

    override fun createContent(savedInstanceState: Bundle?): @Composable () -> Unit {
        val couponPresenter =
            ViewModelProvider(this, reservationStepsViewModelFactory)[CouponPresenter::class.java]
        couponPresenter.setNavigator(this)
        return {
            CouponSelectionListScreen(
                reservationStepsViewModel = reservationStepsViewModel,
                couponSelectionViewModel = couponPresenter,
                reservationConfirmViewModel = reservationConfirmViewModel
            )
        }
    }

    override fun trackPageViewEvent(pageName: String) {
        reservationStepsViewModel.trackScreen(activity, "app_booking_$pageName")
        reservationStepsViewModel.trackSalonTop("booking", pageName)
    }
}
