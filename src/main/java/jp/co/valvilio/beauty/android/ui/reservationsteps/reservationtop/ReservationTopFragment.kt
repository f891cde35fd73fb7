package jp.co.valvilio.beauty.android.ui.reservationsteps.reservationtop

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import jp.co.valvilio.beauty.android.ui.reservationsteps.ReservationStepFragment
import unnamed.ReservationTopScreenContainer

/**
 * Start destination of the reservation steps: the chosen menu, staff, date and coupon, with a
 * link to each step. The steps' view model is shared with the activity.
 */
class ReservationTopFragment : ReservationStepFragment() {

    override fun createContent(savedInstanceState: Bundle?): @Composable () -> Unit {
        return {
            ReservationTopScreenContainer(viewModel = reservationStepsViewModel)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each change of menu, staff, slot or coupon posts a refresh; the confirm button's state
        // follows it.
        reservationStepsViewModel.refreshEvent.observe(viewLifecycleOwner) {
            reservationStepsViewModel.updateReservableState()
        }
    }
}
