/*
 * Backs one row of the reservation history list. bindReservation copies a
 * ReservationHistoryQuery.Reservation into observable fields for data binding, and along the way
 * works out the image URL, a status text and a staff label. The click handlers later read those
 * fields back and call the navigator as a NetReserveListener. Binding has to happen before any
 * click, because the handlers depend on shop, reservationId and the cancelled flag that binding
 * sets.
 */
package unnamed

import android.content.Context
import androidx.databinding.ObservableField
import java.text.SimpleDateFormat
import java.util.TimeZone

class ReservationHistoryItemViewModel(val context: Context) : BaseViewModel3() {

    /**
     * Only buildStatusText changes this, and only to true, for any status other than the two
     * confirmed ones; onReserveClicked reads it to decide whether to pass the reservation id.
     */
    private var cancelled = false

    val imageUrl = ObservableField<String>()
    val salonName = ObservableField<String>()
    val salonPhoneNumber = ObservableField<String>()
    val reservationAvailability = ObservableField<Boolean>()
    val shop = ObservableField<ReservationHistoryQuery.Shop>()
    val reservationId = ObservableField<String>()
    val reservationStatus = ObservableField<String>()
    val staffName = ObservableField<String>()
    val menus = ObservableField<String>()

    // Parses the date in Japan time and formats it in the device's time zone.
    private fun reformatDate(
        dateString: String,
        parseFormat: SimpleDateFormat,
        requiredFormat: SimpleDateFormat
    ): String {
        // Both zones are set on every call, so the result does not depend on what zone these
        // DateUtils formatters held before: the instant is read as Japan time and then shown as
        // local clock time.
        parseFormat.timeZone = DateUtils.JAPAN_TIME_ZONE
        val value = parseFormat.parse(dateString)!!
        parseFormat.format(value)
        requiredFormat.timeZone = TimeZone.getDefault()
        return requiredFormat.format(value)
    }

    /**
     * Statuses are compared by enum name. Only confirmed reservations and confirmed visits show a
     * time: visitDate and startTime are joined by a space, reformatted and followed by " 〜 ", so
     * the text reads as a range starting then. Any other status yields the cancelled label.
     */
    fun buildStatusText(
        reservationItem: ReservationHistoryQuery.Reservation
    ): String =
        if (reservationItem.reservationStatus.name == ReservationStatus.RESERVATION_CONFIRMED.name ||
            reservationItem.reservationStatus.name == ReservationStatus.VISIT_CONFIRMED.name
        ) {
            reformatDate(
                reservationItem.visitDate + " " + reservationItem.startTime,
                DateUtils.JAPAN_DATE_PARSE_FORMAT,
                DateUtils.REQUIRED_DATE_FORMAT
            ) + " 〜 "
        } else {
            // Side effect that marks this row as cancelled for onReserveClicked.
            cancelled = true
            context.getString(R.string.cancelled)
        }

    fun bindReservation(
        reservationItem: ReservationHistoryQuery.Reservation,
        reservationShopImageUrl: String,
        reservationShopNoImageUrl: String
    ) {
        val imageFileName = reservationItem.shop?.imageList?.firstOrNull()
        // A missing or empty first image name falls back to the placeholder URL; otherwise the
        // file name is appended to the base URL as it is, with no separator added.
        if (imageFileName.isNullOrEmpty()) {
            imageUrl.set(reservationShopNoImageUrl)
        } else {
            imageUrl.set(reservationShopImageUrl + imageFileName)
        }

        salonName.set(reservationItem.shop?.name)
        shop.set(reservationItem.shop)
        salonPhoneNumber.set(reservationItem.shop?.shopPhoneNumber)
        reservationAvailability.set(reservationItem.shop?.reservationAvailability)
        reservationId.set(reservationItem.reservationId)
        reservationStatus.set(buildStatusText(reservationItem))

        val staffNameText = reservationItem.staff?.name
        // A missing or empty staff name is shown with the nomination_free text.
        if (staffNameText.isNullOrEmpty()) {
            staffName.set(context.getString(R.string.nomination_free))
        } else {
            staffName.set(staffNameText)
        }
        menus.set(StringUtils.reservationHistoryMenus(reservationItem.menus))
    }

    fun onReserveClicked() {
        // A cancelled reservation rebooks with an empty reservation id, while an active one passes
        // its own id; nothing happens when shop or its shopExId is null. navigator must implement
        // NetReserveListener or the cast throws.
        if (cancelled) shop.get()?.shopExId?.let {
            (navigator as NetReserveListener).onNetReserveClicked(
                it,
                ""
            )
        }
        else shop.get()?.shopExId?.let {
            (navigator as NetReserveListener).onNetReserveClicked(
                it,
                reservationId.get().toString()
            )
        }
    }

    fun onCardClicked() {
        // Notifies only when both shopExId and reservationId are non-null, and tags the event with
        // the HISTORY tab.
        shop.get()?.shopExId?.let { shopExId ->
            reservationId.get()?.let { rid ->
                (navigator as NetReserveListener).onReservationCardClicked(shopExId, rid, ReservationTab.HISTORY)
            }
        }
    }

    fun onPhoneClicked() {
        salonPhoneNumber.get()
            ?.let {
                (navigator as NetReserveListener).onSalonPhoneClicked(
                    it,
                    ReservationTab.HISTORY
                )
            }
    }
}
