package jp.co.valvilio.beauty.android.ui.reservationsteps.reservationconfirm.visitorinfo

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import jp.co.valvilio.beauty.android.ui.reservationsteps.ReservationStepFragment
import unnamed.PageTracker
import unnamed.VisitorInfoBaseScreen
import unnamed.VisitorInfoFormState

/**
 * Visitor info step: name, kana, gender, phone and mail of the visitor, checked field by field.
 * Saving hands them to the confirmation screen.
 */
class VisitorInfoFragment : ReservationStepFragment(), PageTracker {

    override fun createContent(savedInstanceState: Bundle?): @Composable () -> Unit {
        val visitorInfoViewModel =
            ViewModelProvider(this, reservationStepsViewModelFactory)[VisitorInfoFormState::class.java]
        visitorInfoViewModel.setNavigator(this)
        if (savedInstanceState == null) {
            visitorInfoViewModel.setVisitorInfo(reservationConfirmViewModel.visitorInfo.value)
        }
        return {
            VisitorInfoBaseScreen(
                reservationConfirmViewModel = reservationConfirmViewModel,
                visitorInfoViewModel = visitorInfoViewModel
            )
        }
    }

    override fun trackPageViewEvent() {
        reservationStepsViewModel.trackScreen(activity, "app_booking_set_visitor_info")
        reservationStepsViewModel.trackSalonTop("booking", "set_visitor_info")
    }
}
