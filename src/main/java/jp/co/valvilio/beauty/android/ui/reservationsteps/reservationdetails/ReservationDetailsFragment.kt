package jp.co.valvilio.beauty.android.ui.reservationsteps.reservationdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import jp.co.valvilio.beauty.android.R
import unnamed.FragmentInjector2
import unnamed.ReservationDetailsScreen
import unnamed.ReservationDetailsViewModel
import unnamed.ReservationViewModel2

/**
 * Reservation details (the steps' destination_up_comming, opened by
 * Navigation.openReservationDetailsScreen): the reservation the steps screen was given by id.
 */
class ReservationDetailsFragment : Fragment() {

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
        val viewModel =
            ViewModelProvider(this, reservationStepsViewModelFactory)[ReservationDetailsViewModel::class.java]
        if (savedInstanceState == null) {
            viewModel.loadReservation(reservationStepsViewModel.rsvId)
        }
        return ComposeView(requireContext()).apply {
            setContent {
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
}
