/*
 * Gson fills these settings from matching JSON keys; every field is nullable, so a missing key
 * leaves null.
 */
package jp.co.valvilio.beauty.android.io.dto

import com.google.gson.annotations.SerializedName

/**
 * Times and timeSlotUnit are bare Ints with no unit fixed here; isSnapshot is numeric while
 * isDayOff is a Boolean.
 */
data class SalonBusinessConfigItemDto(
    @SerializedName("closeTime")
    val closeTime: Int?,
    @SerializedName("configSource")
    val configSource: String?,
    @SerializedName("createDate")
    val createDate: String?,
    @SerializedName("dailyReservationLimit")
    val dailyReservationLimit: Int?,
    @SerializedName("isDayOff")
    val isDayOff: Boolean?,
    @SerializedName("isSnapshot")
    val isSnapshot: Int?,
    @SerializedName("lastModifyDate")
    val lastModifyDate: String?,
    @SerializedName("openTime")
    val openTime: Int?,
    @SerializedName("targetDate")
    val targetDate: String?,
    @SerializedName("timeSlotUnit")
    val timeSlotUnit: Int?
)
