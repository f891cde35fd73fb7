/*
 * Gson maps the reservationStatus string and errors list; both are declared non-null.
 */
package jp.co.valvilio.beauty.android.io.dto

import com.google.gson.annotations.SerializedName

data class ReservationStatusResponseDto(
    @SerializedName("reservationStatus")
    val reservationStatus: String,
    @SerializedName("errors")
    val errors: List<Errors>
)
