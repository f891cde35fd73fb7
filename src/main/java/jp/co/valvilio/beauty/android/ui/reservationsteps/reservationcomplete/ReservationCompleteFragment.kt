package jp.co.valvilio.beauty.android.ui.reservationsteps.reservationcomplete

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import java.util.Calendar
import javax.inject.Inject
import jp.co.valvilio.beauty.android.domain.model.getRoktMap
import unnamed.FragmentInjector2
import unnamed.Navigation
import unnamed.ReservationCompleteBody
import unnamed.ReservationCompletePresenter
import unnamed.ReservationScreen
import unnamed.ReservationViewModel2

/**
 * Last step: the booking is done. Offers to add it to the calendar, to open its details or to go
 * back to the top; shows the offers placement when the app master enables it.
 */
class ReservationCompleteFragment : Fragment(), ReservationScreen {

    @Inject
    lateinit var reservationStepsViewModelFactory: ViewModelProvider.Factory

    private val reservationStepsViewModel: ReservationViewModel2 by activityViewModels {
        reservationStepsViewModelFactory
    }

    private lateinit var reservationCompleteViewModel: ReservationCompletePresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        FragmentInjector2.inject(this)
        reservationCompleteViewModel =
            ViewModelProvider(this, reservationStepsViewModelFactory)[ReservationCompletePresenter::class.java]
        reservationCompleteViewModel.setNavigator(this)
        reservationCompleteViewModel.onReservationSelected(reservationStepsViewModel.rsvId)
        return ComposeView(requireContext()).apply {
            setContent {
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
            reservationStepsViewModel.shopExId,
            reservationStepsViewModel.rsvId
        )
    }

    override fun trackPageViewEvent() {
        reservationStepsViewModel.trackScreen(activity, "app_booking_complete")
        reservationStepsViewModel.trackSalonTop("booking", "complete")
    }
}
