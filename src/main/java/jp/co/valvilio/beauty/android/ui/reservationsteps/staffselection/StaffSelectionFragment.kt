package jp.co.valvilio.beauty.android.ui.reservationsteps.staffselection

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
import unnamed.ReservationStaffViewModel
import unnamed.ReservationViewModel2
import unnamed.StaffSelectionListScreen
import unnamed.StaffSelectionNavigator

/**
 * Staff selection step: the salon's staff for the chosen menus and date, or no preference.
 */
class StaffSelectionFragment : Fragment(), StaffSelectionNavigator {

    @Inject
    lateinit var reservationStepsViewModelFactory: ViewModelProvider.Factory

    private val reservationStepsViewModel: ReservationViewModel2 by activityViewModels {
        reservationStepsViewModelFactory
    }

    private lateinit var staffSelectionViewModel: ReservationStaffViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        FragmentInjector2.inject(this)
        staffSelectionViewModel =
            ViewModelProvider(this, reservationStepsViewModelFactory)[ReservationStaffViewModel::class.java]
        staffSelectionViewModel.setNavigator(this)
        staffSelectionViewModel.loadStaffSelection(
            position = reservationStepsViewModel.shopId,
            isFreeReservation = reservationStepsViewModel.isFreeReservation(),
            resource = reservationStepsViewModel.getResourceForStaffSelection(),
            selectedStaff = reservationStepsViewModel.selectedStaff,
            selectedMenuList = reservationStepsViewModel.selectedMenuList
        )
        return ComposeView(requireContext()).apply {
            setContent {
                StaffSelectionListScreen(
                    reservationStepsViewModel = reservationStepsViewModel,
                    staffSelectionViewModel = staffSelectionViewModel
                )
            }
        }
    }

    override fun showUnPublishedSalonPage() {
        reservationStepsViewModel.showShopNotAvailable()
    }

    override fun showShopNotReservablePage() {
        reservationStepsViewModel.showShopNotAvailable()
    }

    override fun trackPageViewEvent() {
        reservationStepsViewModel.trackScreen(activity, "app_booking_select_staff")
        reservationStepsViewModel.trackSalonTop("booking", "select_staff")
    }

    override fun showResourceErrorMessage() {
        reservationStepsViewModel.onResourceNotAvailable()
    }

    override fun updateFreeReservationStatus(isFreeReservation: Boolean) {
        reservationStepsViewModel.setFreeReservation(isFreeReservation)
    }
}
