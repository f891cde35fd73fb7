/*
 * Gson maps the JSON keys access_token and issued_at onto these fields.
 */
package jp.co.valvilio.beauty.android.io.dto

import com.google.gson.annotations.SerializedName

data class APICAccessTokenDto(
    @SerializedName("access_token")
    val accessToken: String,

    @SerializedName("issued_at")
    val issuedAt: Int
)
