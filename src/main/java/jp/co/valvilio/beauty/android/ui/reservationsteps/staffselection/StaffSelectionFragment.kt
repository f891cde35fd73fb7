package jp.co.valvilio.beauty.android.ui.reservationsteps.staffselection

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import jp.co.valvilio.beauty.android.ui.reservationsteps.ReservationStepFragment
import unnamed.ReservationStaffViewModel
import unnamed.StaffSelectionListScreen
import unnamed.StaffSelectionNavigator

/**
 * Staff selection step: the salon's staff for the chosen menus and date, or no preference.
 */
class StaffSelectionFragment : ReservationStepFragment(), StaffSelectionNavigator {

    private lateinit var staffSelectionViewModel: ReservationStaffViewModel

    override fun createContent(savedInstanceState: Bundle?): @Composable () -> Unit {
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
        return {
            StaffSelectionListScreen(
                reservationStepsViewModel = reservationStepsViewModel,
                staffSelectionViewModel = staffSelectionViewModel
            )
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
