package jp.co.valvilio.beauty.android.io.dto

import com.google.gson.annotations.SerializedName

/**
 * One error of a reservation API response: its code (RSVnnn, see ReservationErrorCode) and text.
 */
data class Errors(
    @SerializedName("code")
    val code: String,
    @SerializedName("message")
    val message: String
)
