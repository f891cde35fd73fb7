/*
 * Parcelable holder for a reservation being built. Only shopExId is required. The other fields
 * default to 0, an empty string or null, and an explicitly passed null stays null.
 */
package jp.co.valvilio.beauty.android.domain.model.reservation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReservationInformation(
    val shopExId: String,
    val genreId: Int? = 0,
    val reservationId: String? = "",
    val staffId: Int? = null,
    val menu: ReservationSelectedMenu? = null,
    val selectedCoupon: SelectedCoupon? = null,
    val slot: ReservationSelectedDate? = null
) : Parcelable
