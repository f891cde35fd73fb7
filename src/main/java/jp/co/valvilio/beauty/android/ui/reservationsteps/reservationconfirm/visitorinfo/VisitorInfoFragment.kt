package jp.co.valvilio.beauty.android.ui.reservationsteps.reservationconfirm.visitorinfo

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
import unnamed.PageTracker
import unnamed.ReservationConfirmViewModel
import unnamed.ReservationViewModel2
import unnamed.VisitorInfoBaseScreen
import unnamed.VisitorInfoFormState

/**
 * Visitor info step: name, kana, gender, phone and mail of the visitor, checked field by field.
 * Saving hands them to the confirmation screen.
 */
class VisitorInfoFragment : Fragment(), PageTracker {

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
        val reservationConfirmViewModel = ViewModelProvider(
            requireActivity(),
            reservationStepsViewModelFactory
        )[ReservationConfirmViewModel::class.java]
        val visitorInfoViewModel =
            ViewModelProvider(this, reservationStepsViewModelFactory)[VisitorInfoFormState::class.java]
        visitorInfoViewModel.setNavigator(this)
        if (savedInstanceState == null) {
            visitorInfoViewModel.setVisitorInfo(reservationConfirmViewModel.visitorInfo.value)
        }
        return ComposeView(requireContext()).apply {
            setContent {
                VisitorInfoBaseScreen(
                    reservationConfirmViewModel = reservationConfirmViewModel,
                    visitorInfoViewModel = visitorInfoViewModel
                )
            }
        }
    }

    override fun trackPageViewEvent() {
        reservationStepsViewModel.trackScreen(activity, "app_booking_set_visitor_info")
        reservationStepsViewModel.trackSalonTop("booking", "set_visitor_info")
    }
}
