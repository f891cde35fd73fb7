package jp.co.valvilio.beauty.android.ui.reservationsteps.reservationconfirm.requesttosalon

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import jp.co.valvilio.beauty.android.ui.reservationsteps.ReservationStepFragment
import unnamed.BookingNavigator
import unnamed.RequestToSalonContainerScreen
import unnamed.RequestToSalonFragmentArgs
import unnamed.VisitorRequestViewModel

/**
 * The visitor's free-text request to the salon; the current text comes in the arguments.
 */
class RequestToSalonFragment : ReservationStepFragment(), BookingNavigator {

    override fun createContent(savedInstanceState: Bundle?): @Composable () -> Unit {
        val visitorRequestViewModel =
            ViewModelProvider(this, reservationStepsViewModelFactory)[VisitorRequestViewModel::class.java]
        visitorRequestViewModel.setNavigator(this)
        if (savedInstanceState == null) {
            visitorRequestViewModel.restoreVisitorRequest(
                RequestToSalonFragmentArgs.fromBundle(requireArguments()).visitorRequest
            )
        }
        return {
            RequestToSalonContainerScreen(viewModel = visitorRequestViewModel)
        }
    }

    override fun saveVisitorRequest(visitorRequest: String) {
        reservationConfirmViewModel.setRequestToSalon(visitorRequest)
        reservationStepsViewModel.navigateHome()
    }
}
