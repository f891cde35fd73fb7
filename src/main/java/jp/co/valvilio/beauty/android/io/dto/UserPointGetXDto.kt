/*
 * Pairs a confirmation_key string with a UserPointsDto parsed from the data object.
 */
package jp.co.valvilio.beauty.android.io.dto

import com.google.gson.annotations.SerializedName

data class UserPointGetXDto(
    @SerializedName("confirmation_key")
    val confirmationKey: String,

    @SerializedName("data")
    val data: UserPointsDto
)
