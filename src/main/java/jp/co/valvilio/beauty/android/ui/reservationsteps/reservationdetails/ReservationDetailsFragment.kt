package jp.co.valvilio.beauty.android.ui.reservationsteps.reservationdetails

import android.os.Bundle
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.ViewModelProvider
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import jp.co.valvilio.beauty.android.R
import jp.co.valvilio.beauty.android.domain.model.getAddress
import jp.co.valvilio.beauty.android.domain.model.getLatitude
import jp.co.valvilio.beauty.android.domain.model.getLongitude
import jp.co.valvilio.beauty.android.ui.reservationsteps.ReservationStepFragment
import unnamed.Navigation
import unnamed.ReservationDetailUiState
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
            ReservationDetailsScreen(viewModel, onMapClick = { openMap(state) }, onCalendarClick = { addToCalendar(state) })
        }
    }

    /** The salon's map and route screen. */
    private fun openMap(state: ReservationDetailUiState) {
        val location = state.reservationDetails ?: return
        Navigation.openSalonMapsScreen(requireActivity(), 0, location.getLatitude(), location.getLongitude(), location.getAddress(),
            state.stationList.orEmpty(), state.accessList, state.shopId.toString(), state.shopExId)
    }

    /** The visit as a calendar event, from its start to its end time. */
    private fun addToCalendar(state: ReservationDetailUiState) {
        fun at(time: String) = runCatching { SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.JAPAN).parse("${state.visitDate} $time")!! }
            .getOrNull()?.let { date -> Calendar.getInstance().apply { this.time = date } }
        val start = at(state.startTime) ?: return
        Navigation.openGoogleCalendar(requireActivity(), state.shopName, start, at(state.endTime) ?: start, state.shopExId, state.reservationId)
    }
}
