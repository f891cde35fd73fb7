/*
 * Data-binding view model for one upcoming reservation card. bind copies a query result's
 * reservation and shop fields into observable fields. The click handlers later read those fields
 * and call the navigator, cast to SalonRouteClickListener, always passing the upcoming tab. bind
 * must run before any click; a handler whose needed field is null returns without navigating.
 */
package unnamed

import androidx.databinding.ObservableField

class ReservationItemViewModel : BaseViewModel3() {
    val imageUrl = ObservableField<String>()
    val salonName = ObservableField<String>()
    val visitDate = ObservableField<String>()
    val visitTime = ObservableField<String>()
    val salonPhoneNumber = ObservableField<String>()
    val access = ObservableField<List<String>>()
    val stationName = ObservableField<List<String>>()
    val shop = ObservableField<UpcomingReservationQuery.Shop>()
    val reservationId = ObservableField<String>()

    fun bind(
        reservationItem: UpcomingReservationQuery.Reservation,
        reservationShopImageUrl: String,
        reservationShopNoImageUrl: String
    ) {
        val salonItem = reservationItem.shop
        // The first image path is appended to reservationShopImageUrl. A missing shop, an empty
        // list or an empty path falls back to reservationShopNoImageUrl; for example, base "u/"
        // with "a.jpg" gives "u/a.jpg".
        val imageUrl =
            salonItem?.imageList?.firstOrNull().let {
                if (it.isNullOrEmpty()) {
                    reservationShopNoImageUrl
                } else {
                    reservationShopImageUrl.plus(it)
                }
            }
        this.imageUrl.set(imageUrl)
        this.salonName.set(salonItem?.shopName)
        this.shop.set(reservationItem.shop)
        this.salonPhoneNumber.set(salonItem?.shopPhoneNumber)
        this.stationName.set(salonItem?.stationName)
        this.visitDate.set(reservationItem.visitDate)
        this.visitTime.set(reservationItem.startTime)
        this.access.set(salonItem?.access)
        this.reservationId.set(reservationItem.reservationId)
    }

    fun onReservationClick() {
        // Both the shop ID and the reservation ID are required; if either is missing, the click
        // does nothing.
        val shopId = shop.get()?.shopExId ?: return
        val reservationId = reservationId.get() ?: return
        (navigator as SalonRouteClickListener).onReservationCardClicked(
            shopId,
            reservationId,
            ReservationTab.UPCOMING
        )
    }

    fun onPhoneClick() {
        val phoneNumber = salonPhoneNumber.get() ?: return
        (navigator as SalonRouteClickListener).onSalonPhoneClicked(phoneNumber, ReservationTab.UPCOMING)
    }

    fun onRouteClick() {
        val salon = shop.get() ?: return
        (navigator as SalonRouteClickListener).onSalonRouteClicked(salon)
    }
}
