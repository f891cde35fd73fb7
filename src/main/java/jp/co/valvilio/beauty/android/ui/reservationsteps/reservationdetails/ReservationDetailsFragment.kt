package jp.co.valvilio.beauty.android.ui.reservationsteps.reservationdetails

import android.os.Bundle
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.ViewModelProvider
import jp.co.valvilio.beauty.android.R
import jp.co.valvilio.beauty.android.ui.reservationsteps.ReservationStepFragment
import unnamed.ReservationDetailsScreen
import unnamed.ReservationDetailsViewModel

/**
 * Reservation details (the steps' destination_up_comming, opened by
 * Navigation.openReservationDetailsScreen): the reservation the steps screen was given by id.
 */
class ReservationDetailsFragment : ReservationStepFragment() {

    override fun createContent(savedInstanceState: Bundle?): @Composable () -> Unit {
        val viewModel =
            ViewModelProvider(this, reservationStepsViewModelFactory)[ReservationDetailsViewModel::class.java]
        if (savedInstanceState == null) {
            viewModel.loadReservation(reservationStepsViewModel.rsvId)
        }
        return {
            val state by viewModel.uiState.collectAsState()
            LaunchedEffect(state.showCancelSuccessToast) {
                if (state.showCancelSuccessToast) {
                    Toast.makeText(requireContext(), R.string.reservation_details_cancelled, Toast.LENGTH_SHORT).show()
                    viewModel.onCancelToastShown()
                }
            }
            ReservationDetailsScreen(viewModel)
        }
    }
}
