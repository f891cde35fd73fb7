/*
 * Groups optional customer and booking details, each defaulting to null, that the RoktDataKt
 * helpers turn into string attributes.
 */
package jp.co.valvilio.beauty.android.domain.model

import jp.co.valvilio.beauty.android.domain.model.reservation.ReservationSelectedMenu

data class RoktData(
    val email: String? = null,
    val phone: String? = null,
    val gender: String? = null,
    val amount: String? = null,
    val genreId: Int? = null,
    val menu: List<ReservationSelectedMenu>? = null,
    val confirmationRef: String? = null,
    val dob: String? = null,
    val age: String? = null
)
