package jp.co.valvilio.beauty.android.ui.reservationsteps.reservationconfirm.couponselection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import unnamed.AnalyticsTracker2
import unnamed.CouponPresenter
import unnamed.CouponSelectionListScreen
import unnamed.FragmentInjector2
import unnamed.ReservationConfirmViewModel
import unnamed.ReservationViewModel2

/**
 * Coupon selection step: the member's coupons usable for the chosen menus and date.
 */
class CouponSelectionFragment : Fragment(), AnalyticsTracker2 {

    @Inject
    lateinit var reservationStepsViewModelFactory: ViewModelProvider.Factory

    private val reservationStepsViewModel: ReservationViewModel2 by activityViewModels {
        reservationStepsViewModelFactory
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        FragmentInjector2.inject(this)
        val couponPresenter =
            ViewModelProvider(this, reservationStepsViewModelFactory)[CouponPresenter::class.java]
        couponPresenter.setNavigator(this)
        // Shared with the confirmation screen, which holds the coupon list and the chosen coupon.
        val reservationConfirmViewModel = ViewModelProvider(
            requireActivity(),
            reservationStepsViewModelFactory
        )[ReservationConfirmViewModel::class.java]
        return ComposeView(requireContext()).apply {
            setContent {
                CouponSelectionListScreen(
                    reservationStepsViewModel = reservationStepsViewModel,
                    couponSelectionViewModel = couponPresenter,
                    reservationConfirmViewModel = reservationConfirmViewModel
                )
            }
        }
    }

    override fun trackPageViewEvent(pageName: String) {
        reservationStepsViewModel.trackScreen(activity, "app_booking_$pageName")
        reservationStepsViewModel.trackSalonTop("booking", pageName)
    }
}
