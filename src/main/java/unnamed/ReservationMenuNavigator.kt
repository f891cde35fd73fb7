package unnamed

import jp.co.valvilio.beauty.android.domain.model.reservation.ReservationMenuCategory
import jp.co.valvilio.beauty.android.domain.model.reservation.ReservationSelectedMenu

/**
 * What the menu selection's view model asks of its screen.
 */
interface ReservationMenuNavigator {
    fun openMenuFilterPage(selectedCategories: LinkedHashMap<String, String>)

    fun onMenuSelectionDone(selectedMenus: List<ReservationSelectedMenu>)

    fun onClickDealMenuLink()

    fun showUnPublishedSalonPage()

    fun onReservationMenuFilterSynced(menuCategories: List<ReservationMenuCategory>)

    fun onAddPageViewEvent()

    fun showResourceErrorMessage()

    fun updateFreeReservationStatus(isFreeReservation: Boolean)

    fun showShopNotReservablePage()
}
