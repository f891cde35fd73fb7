package jp.co.valvilio.beauty.android.ui.reservationsteps.reservationconfirm.requesttosalon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import unnamed.BookingNavigator
import unnamed.FragmentInjector2
import unnamed.RequestToSalonContainerScreen
import unnamed.RequestToSalonFragmentArgs
import unnamed.ReservationConfirmViewModel
import unnamed.ReservationViewModel2
import unnamed.VisitorRequestViewModel

/**
 * The visitor's free-text request to the salon; the current text comes in the arguments.
 */
class RequestToSalonFragment : Fragment(), BookingNavigator {

    @Inject
    lateinit var reservationStepsViewModelFactory: ViewModelProvider.Factory

    private val reservationStepsViewModel: ReservationViewModel2 by activityViewModels {
        reservationStepsViewModelFactory
    }

    private lateinit var reservationConfirmViewModel: ReservationConfirmViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        FragmentInjector2.inject(this)
        reservationConfirmViewModel = ViewModelProvider(
            requireActivity(),
            reservationStepsViewModelFactory
        )[ReservationConfirmViewModel::class.java]
        val visitorRequestViewModel =
            ViewModelProvider(this, reservationStepsViewModelFactory)[VisitorRequestViewModel::class.java]
        visitorRequestViewModel.setNavigator(this)
        if (savedInstanceState == null) {
            visitorRequestViewModel.restoreVisitorRequest(
                RequestToSalonFragmentArgs.fromBundle(requireArguments()).visitorRequest
            )
        }
        return ComposeView(requireContext()).apply {
            setContent {
                RequestToSalonContainerScreen(viewModel = visitorRequestViewModel)
            }
        }
    }

    override fun saveVisitorRequest(visitorRequest: String) {
        reservationConfirmViewModel.setRequestToSalon(visitorRequest)
        reservationStepsViewModel.navigateHome()
    }
}
