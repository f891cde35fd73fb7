/*
 * Reservation reply with nullable location, spuFlag and an Errors list, all defaulting to null.
 */
package jp.co.valvilio.beauty.android.io.dto

import com.google.gson.annotations.SerializedName

data class ReservationResponseDto(
    val location: String? = null,
    val spuFlag: String? = null,
    @SerializedName("errors")
    val errors: List<Errors>? = null
)
