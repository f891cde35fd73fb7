package jp.co.valvilio.beauty.android.ui.reservationsteps.reservationcomplete

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import java.util.Calendar
import jp.co.valvilio.beauty.android.domain.model.getRoktMap
import jp.co.valvilio.beauty.android.ui.reservationsteps.ReservationStepFragment
import unnamed.Navigation
import unnamed.ReservationCompleteBody
import unnamed.ReservationCompletePresenter
import unnamed.ReservationScreen

/**
 * Last step: the booking is done. Offers to add it to the calendar, to open its details or to go
 * back to the top; shows the offers placement when the app master enables it.
 */
class ReservationCompleteFragment : ReservationStepFragment(), ReservationScreen {

    private lateinit var reservationCompleteViewModel: ReservationCompletePresenter

    override fun createContent(savedInstanceState: Bundle?): @Composable () -> Unit {
        reservationCompleteViewModel =
            ViewModelProvider(this, reservationStepsViewModelFactory)[ReservationCompletePresenter::class.java]
        reservationCompleteViewModel.setNavigator(this)
        reservationCompleteViewModel.onReservationSelected(reservationStepsViewModel.rsvId)
        return {
            ReservationCompleteBody(
                reservationCompleteViewModel = reservationCompleteViewModel,
                onGotoTopClick = {
                    reservationStepsViewModel.forceCloseScreen(ReservationCompleteFragment::class.java.name)
                },
                onRegisterCalendarClick = { registerCalendar() },
                onConfirmReservationClick = { reservationCompleteViewModel.onDetailsClicked() }
            )
        }
    }

    private fun registerCalendar() {
        val timeSlot = reservationStepsViewModel.uiState.value.reservationTimeSlot ?: return
        val start = reservationCompleteViewModel.parseDateTime(timeSlot.date, timeSlot.time)
        reservationCompleteViewModel.addToGoogleCalendar(
            reservationStepsViewModel.uiState.value.reservationTop?.shopName,
            start,
            reservationCompleteViewModel.addMinutes(start, reservationStepsViewModel.totalMenuDuration),
            reservationStepsViewModel.shopExId
        )
    }

    override fun getRoktAttributes(): Map<String, String> =
        reservationStepsViewModel.getRoktData(reservationStepsViewModel.totalMenuPrice)
            ?.getRoktMap(false) ?: emptyMap()

    override fun openGoogleCalendar(
        title: String?,
        start: Calendar,
        end: Calendar,
        location: String,
        description: String
    ) {
        Navigation.openGoogleCalendar(requireActivity(), title, start, end, location, description)
    }

    override fun openReservationDetails() {
        Navigation.openReservationDetailsScreen(
            requireActivity(),
            reservationStepsViewModel.rsvId,
            reservationStepsViewModel.shopExId
        )
    }

    override fun trackPageViewEvent() {
        reservationStepsViewModel.trackScreen(activity, "app_booking_complete")
        reservationStepsViewModel.trackSalonTop("booking", "complete")
    }
}
