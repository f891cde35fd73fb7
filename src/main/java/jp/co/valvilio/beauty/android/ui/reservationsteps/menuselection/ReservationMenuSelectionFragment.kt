package jp.co.valvilio.beauty.android.ui.reservationsteps.menuselection

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import jp.co.valvilio.beauty.android.domain.model.reservation.ReservationMenuCategory
import jp.co.valvilio.beauty.android.domain.model.reservation.ReservationSelectedMenu
import jp.co.valvilio.beauty.android.ui.reservationsteps.ReservationStepFragment
import unnamed.ItemSelectionListener
import unnamed.MenuActionType
import unnamed.MenuFilterViewModel
import unnamed.MenuSelectionViewModel
import unnamed.ReservationMenuBaseContainerScreen
import unnamed.ReservationMenuNavigator
import unnamed.ReservationMenuSelectionFragmentArgs
import unnamed.navigateIfActionExists

/**
 * Menu selection step for the shop given in the arguments. The chosen menus go to the steps' view
 * model, which returns to the top.
 */
class ReservationMenuSelectionFragment : ReservationStepFragment(), ReservationMenuNavigator, ItemSelectionListener {

    private lateinit var menuSelectionViewModel: MenuSelectionViewModel

    override fun createContent(savedInstanceState: Bundle?): @Composable () -> Unit {
        menuSelectionViewModel =
            ViewModelProvider(this, reservationStepsViewModelFactory)[MenuSelectionViewModel::class.java]
        menuSelectionViewModel.setNavigator(this)
        if (savedInstanceState == null) {
            val args = ReservationMenuSelectionFragmentArgs.fromBundle(requireArguments())
            menuSelectionViewModel.initialize(
                args.shopId,
                reservationStepsViewModel.getResource(),
                reservationStepsViewModel.selectedStaff,
                reservationStepsViewModel.selectedMenuList
            )
            // Syncs the filter options first (the menu filter's categories); the menus load once they are in.
            menuSelectionViewModel.onMenuAction(MenuActionType.RETRY)
        }
        return {
            ReservationMenuBaseContainerScreen(viewModel = menuSelectionViewModel)
        }
    }

    override fun openMenuFilterPage(selectedCategories: LinkedHashMap<String, String>) {
        // The filter screen reads the current categories from its activity-scoped view model and
        // hands the confirmed ones back here.
        val menuFilterViewModel = ViewModelProvider(requireActivity())[MenuFilterViewModel::class.java]
        menuFilterViewModel.setNavigator(this)
        menuFilterViewModel.setSelectedMenuCategoryList(
            LinkedHashMap(selectedCategories.mapKeys { it.key.toInt() })
        )
        findNavController().navigateIfActionExists(MenuSelectionDirections.openMenuFilterFragment())
    }

    override fun onItemsSelectionDone(selectedItems: LinkedHashMap<Int, String>) {
        // The filter screen's confirmed categories filter the menu list.
        menuSelectionViewModel.onCategoriesSelected(LinkedHashMap(selectedItems.mapKeys { it.key.toString() }))
    }

    override fun onMenuSelectionDone(selectedMenus: List<ReservationSelectedMenu>) {
        reservationStepsViewModel.setReservationSelectedMenu(selectedMenus, true)
        reservationStepsViewModel.navigateHome()
    }

    override fun onClickDealMenuLink() {
        reservationStepsViewModel.openCouponList()
    }

    override fun showUnPublishedSalonPage() {
        reservationStepsViewModel.showShopNotAvailable()
    }

    override fun onReservationMenuFilterSynced(menuCategories: List<ReservationMenuCategory>) {
        ViewModelProvider(requireActivity())[MenuFilterViewModel::class.java]
            .setMenuCategoryList(menuCategories)
        menuSelectionViewModel.setSalonMenuFilterOptionsSynced(true)
    }

    override fun onAddPageViewEvent() {
        reservationStepsViewModel.trackScreen(activity, "app_booking_select_menu")
        reservationStepsViewModel.trackSalonTop("booking", "select_menu")
    }

    override fun showResourceErrorMessage() {
        reservationStepsViewModel.onResourceNotAvailable()
    }

    override fun updateFreeReservationStatus(isFreeReservation: Boolean) {
        reservationStepsViewModel.setFreeReservation(isFreeReservation)
    }

    override fun showShopNotReservablePage() {
        reservationStepsViewModel.showShopNotAvailable()
    }
}
