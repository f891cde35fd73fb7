package unnamed

/**
 * What the staff selection's view model asks of its screen after loading the staff list.
 */
interface StaffSelectionNavigator {
    fun showUnPublishedSalonPage()

    fun showShopNotReservablePage()

    fun trackPageViewEvent()

    fun showResourceErrorMessage()

    fun updateFreeReservationStatus(isFreeReservation: Boolean)
}
