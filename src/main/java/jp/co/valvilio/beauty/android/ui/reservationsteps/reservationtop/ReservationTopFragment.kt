package jp.co.valvilio.beauty.android.ui.reservationsteps.reservationtop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import unnamed.FragmentInjector2
import unnamed.ReservationTopScreenContainer
import unnamed.ReservationViewModel2

/**
 * Start destination of the reservation steps: the chosen menu, staff, date and coupon, with a
 * link to each step. The steps' view model is shared with the activity.
 */
class ReservationTopFragment : Fragment() {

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
        return ComposeView(requireContext()).apply {
            setContent {
                ReservationTopScreenContainer(viewModel = reservationStepsViewModel)
            }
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
